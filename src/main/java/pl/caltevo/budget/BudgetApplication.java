/*
 * Reuses the core application class unchanged under this package, redeclaring AdProvider.
 */
package pl.caltevo.budget;

import unnamed.AdProvider;

public class BudgetApplication extends pl.caltevo.budget.core.BudgetApplication implements AdProvider {

}
