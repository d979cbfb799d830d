/*
 * Writes the whole database to a pipe-separated text file, one record per line. The constructor
 * builds a category, parameter and sale manager, and write pulls lists from them in a fixed order:
 * the package versionName line, then categories, parameters, sales and yearly category budgets.
 * Each record starts with a tag word, and every field is followed by "|", so each line ends with a
 * trailing separator before its newline.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public class BackupExporter implements DataExporter {

	private CategoryManager categoryManager;
	private SaleManager saleManager;
	private ParameterManager parameterManager;
	
	public BackupExporter(Context context) {
		categoryManager = new CategoryManager(context);
		parameterManager = new ParameterManager(context);
		saleManager = new SaleManager(context);
	}
	
	@Override
	public void write(String filePath, PackageInfo packageInfo) throws IOException, SQLException
	{
		File file = new File(filePath);
		if (!file.exists()) {
			file.createNewFile();
		}
		// PrintWriter(File) truncates an existing file, so an earlier backup at the same path is
		// fully replaced rather than appended to.
		PrintWriter pw = new PrintWriter(file);
		String sep = "|";
		
		
		List categories = categoryManager.getCategories();
		// The first line holds only packageInfo.versionName, ahead of any record.
		pw.write("" + packageInfo.versionName + "\n");
		if (categories != null && categories.size() > 0) {
			for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
				Category category = (Category) iterator.next();
				StringBuffer result = new StringBuffer();
				result.append("category" + sep);
				result.append(category.getId() + sep);
				result.append( category.getName() + sep);
				result.append(category.getType() + sep);
				// A root category writes 0 as its parent id, e.g. "category|7|Rent|1|0|" for id 7,
				// name Rent, type 1 and no parent.
				result.append(category.getParent() != null ? category.getParent().getId() : 0);
				result.append(sep);
				result.append("\n");
				pw.write(result.toString());
			}
		}
		categories.clear();

		List parameters = parameterManager.getParameters();
		if (parameters != null && parameters.size() > 0) {
			for (Iterator iterator = parameters.iterator(); iterator.hasNext();) {
				Parameter parameter = (Parameter) iterator.next();
				StringBuffer result = new StringBuffer();
				result.append("parameter" + sep);
				result.append(parameter.getName() + sep);
				result.append(parameter.getValue() + sep);
				result.append("\n");
				pw.write(result.toString());
			}
		}
		parameters.clear();

		List sales = saleManager.getSales();
		if (sales != null && sales.size() > 0) {
			for (Iterator iterator = sales.iterator(); iterator.hasNext();) {
				Sale sale = (Sale) iterator.next();
				StringBuffer result = new StringBuffer();
				result.append("sale" + sep);
				result.append( sale.getId() + sep);
				result.append( sale.getName() + sep);
				result.append( sale.getAmount() + sep);
				result.append( sale.getCategory().getId() + sep);
				// Sale dates are written in the pattern yyyy-MM-dd HH:mm:ss, and the category
				// field holds only the id, not the name.
				result.append( DateUtils.formatDate(sale.getDate(), "yyyy-MM-dd HH:mm:ss") + sep);
				result.append("\n");
				pw.write(result.toString());
			}
		}
		sales.clear();

		List yearBudgets = categoryManager.getCategoryYearBudgets();
		if (yearBudgets != null && yearBudgets.size() > 0) {
			for (Iterator iterator = yearBudgets.iterator(); iterator.hasNext();) {
				CategoryBudget budget = (CategoryBudget) iterator.next();
				StringBuffer result = new StringBuffer();
				result.append("cyb" + sep);
				result.append( budget.getId() + sep);
				result.append( budget.getYear() + sep);
				result.append( budget.getCategory().getId() + sep);
				// Months run from 1 to 12, so each cyb line has the tag, id, year and category id
				// followed by twelve monthly amounts: sixteen values in all.
				for (int i = 1; i <= 12; i++) {
					result.append( budget.getAmountForMonth(i) + sep);
				}
				result.append("\n");
				pw.write(result.toString());
			}
		}
		yearBudgets.clear();
		
		pw.flush();
		pw.close();
	}
	
	
}
