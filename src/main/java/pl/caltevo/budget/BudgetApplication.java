package pl.caltevo.budget;

import unnamed.ResultHandler;

/**
 * Concrete application class; all behaviour comes from the core class it extends.
 */
public class BudgetApplication extends pl.caltevo.budget.core.BudgetApplication implements ResultHandler {

}
