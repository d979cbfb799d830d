/*
 * Reads and changes categories and their yearly budgets through ORMLite DAOs from a DatabaseHelper
 * created per instance, and builds views over them. getCategoryList produces sorted "parent:child"
 * path items. getBudgetSummary combines the category rows, the year's budget map and the month's
 * sales sums into a tree of CategoryNode roots. Deleting a category goes through a new SaleManager
 * and is refused while any sale still points at the category.
 */
package unnamed;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.caltevo.budget.core.database.DatabaseHelper;

public class CategoryManager {
	protected DatabaseHelper databaseHelper;
	/**
	 * Kept so deleteCategory can build a SaleManager on the same context.
	 */
	private Context context;
	
	public CategoryManager(Context context) {
		this.context = context;
		databaseHelper = new DatabaseHelper(context);
	}
	
	
	public void updateCategory(Category category) throws SQLException
	{
		Dao dao = databaseHelper.getCategoriesDao();
		dao.update(category);
	}
	
	
	public long addCategory(Category category) throws SQLException
	{
		Dao dao = databaseHelper.getCategoriesDao();
		return dao.create(category);
	}
	
	
	/**
	 * Returns 0 after deleting, or 1 without changing anything when countSalesInCategory reports
	 * at least one sale. Budgets are removed before the category row, so no budget row is left
	 * referring to a deleted category id.
	 */
	public int deleteCategory(int id) throws SQLException
	{
		SaleManager saleManager = new SaleManager(context);
		if (saleManager.countSalesInCategory(id) < 1) {
			deleteCategoryBudgets(id);
			Dao categoriesDao = databaseHelper.getCategoriesDao();
			categoriesDao.deleteById(id);
			return 0;
		}
		return 1;
	}
	
	/**
	 * Deletes every budget row whose category_id equals the id, across all years, and returns the
	 * count ORMLite reports as deleted.
	 */
	public int deleteCategoryBudgets(int categoryId) throws SQLException
	{
		Dao budgetsDao = databaseHelper.getCategoryYearBudgetDao();
		DeleteBuilder<CategoryBudget, Integer> builder = budgetsDao.deleteBuilder();
		builder.where().eq("category_id", categoryId);
		return budgetsDao.delete(builder.prepare());
	}
	
	public Category getCategory(int id) throws SQLException
	{
		Dao categoriesDao = databaseHelper.getCategoriesDao();
		Category category = (Category)categoriesDao.queryForId(id);
		return category;
	}
	
	
	/**
	 * Keeps each category for which hasAncestorWithId(excludedId) is false and maps them by id so
	 * paths can be built from parent ids. It then sorts the resulting CategoryItem objects with
	 * CategoryNameComparator.
	 */
	public List getCategoryList(int excludedId) throws SQLException
	{
		Map idCategories = new HashMap();
		Dao categoriesDao = databaseHelper.getCategoriesDao();
		List expCategories = categoriesDao.queryForAll();
		if (expCategories != null) {
			for (Iterator iterator = expCategories.iterator(); iterator.hasNext();) {
				Category category = (Category) iterator.next();
				if (!category.hasAncestorWithId(excludedId)) {
					idCategories.put(category.getId(), category);
				}
			}
		}
		Collection allCategories = idCategories.values();
		
		List result = new ArrayList();
		for (Iterator iterator = allCategories.iterator(); iterator.hasNext();) {
			Category category = (Category) iterator.next();
			String path = buildCategoryPath(category, idCategories, "");
			CategoryItem item = new CategoryItem(category.getId(), path);
			result.add(item);
		}
		Collections.sort(result, new CategoryNameComparator(this));
		return result;
	}
	
	
	/**
	 * Recurses up the parent chain, adding the separator after each ancestor's name; the first
	 * call passes "", so the path has no trailing colon. For Groceries under Food this gives
	 * "Food:" followed by "Groceries", i.e. "Food:Groceries". The parent is looked up in the
	 * supplied map by its id, not taken from the Category object.
	 */
	private static String buildCategoryPath(Category category, Map byIdCategories, String separator)
	{
		String result = category.getName() + separator + "";
		if (category.getParent() != null) {
			result = buildCategoryPath((Category)byIdCategories.get(Integer.valueOf(category.getParent().getId())), byIdCategories, ":") + result;
		}
		return result;
	}


	public List getCategories() throws SQLException
	{
		Dao categoriesDao = databaseHelper.getCategoriesDao(); 
		return categoriesDao.queryForAll();
	}

	public List getCategoryYearBudgets() throws SQLException
	{
		Dao  budgetDao = databaseHelper.getCategoryYearBudgetDao (); 
		return budgetDao.queryForAll();
	}
	
	/**
	 * Keys are category ids. Budgets with no category or for another year are skipped, and if two
	 * budgets share a category in that year, the later one in query order wins.
	 */
	public Map getCategoryBudgetMap(int year) throws SQLException
	{
		Map result = new HashMap();
		Dao budgetDao = databaseHelper.getCategoryYearBudgetDao();
		List budgets = budgetDao.queryForAll();
		for (Iterator iterator = budgets.iterator(); iterator.hasNext();) {
			CategoryBudget categoryYearBudget = (CategoryBudget) iterator.next();
			if (categoryYearBudget.getCategory() != null && categoryYearBudget.getYear() == year) {
				result.put(categoryYearBudget.getCategory().getId(), categoryYearBudget);
			}
		}
		
		return result;
	}
	
	/** zwraca Map, kluczem jest id kategorii, a wartoscia jest suma transakcji */
	public Map getSalesByCategory(int year, int month) throws SQLException
	{
		Map map = new HashMap();
		Dao dao = databaseHelper.getSalesDao();
		GenericRawResults result = dao.queryRaw("SELECT category_id, sum(amount) FROM `sales` WHERE `year` =" + year + " AND month = " + month + " GROUP BY `category_id` ");
		if (result != null) {
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				String[] resulta = (String[]) iterator.next();
				map.put(Integer.parseInt(resulta[0]), Double.parseDouble(resulta[1]));
			}
		}
		
		return map;
	}
	
	
	/**
	 * Adds the month's amount from every budget of the year whose category type equals type; with
	 * no such budgets the result stays 0.
	 */
	public double getBudgetSum(int year, int month, int type) throws SQLException
	{
		double result = 0;		
		Map budgetMap = getCategoryBudgetMap(year);
		Collection values = budgetMap.values();
		for (Iterator iterator = values.iterator(); iterator.hasNext();) {
			CategoryBudget categoryBudget = (CategoryBudget) iterator.next();
			if (categoryBudget.getCategory().getType() == type) {
				result += categoryBudget.getAmountForMonth(month);
			}
		}
		return result;
	}
	
	
	/**
	 * Makes two passes over the same list. The first creates a node for every category, registers
	 * the roots, and fills each node's balance from the month's sales sum and its amount from the
	 * year budget. The second attaches each child to its parent's node. Because every node exists
	 * before any link is made, a child may come before its parent in the list.
	 */
	public CategoryNodeList getBudgetSummary(int year, int month) throws SQLException
	{
		CategoryNodeList rootCategories = new CategoryNodeList();
		Dao categoriesDao = databaseHelper.getCategoriesDao();
		List categories = categoriesDao.queryForAll();
		Map budgetMap = getCategoryBudgetMap(year);
		Map salesMap = getSalesByCategory(year, month);
		Map nodes = new HashMap();
		
		for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
			Category category = (Category) iterator.next();
			CategoryNode node = new CategoryNode(category.getId(), category.getName(), category.getType());
			if (category.getParent() == null) {
				rootCategories.addItem(node);
			}
			if (salesMap.get(node.getId()) != null) {
				node.setBalance(((Double)salesMap.get(node.getId())).doubleValue());
			}
			if (budgetMap.get(node.getId()) != null) {
				node.setAmount(((CategoryBudget)budgetMap.get(node.getId())).getAmountForMonth(month));
			}
			nodes.put(node.getId(), node);
		}
		for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
			Category category = (Category) iterator.next();
			if (category.getParent() != null) {
				int id = category.getId();
				CategoryNode node = (CategoryNode) nodes.get(category.getParent().getId());
				CategoryNode nodeChild = (CategoryNode) nodes.get(id);
				node.addChild(nodeChild);
			}
		}
		return rootCategories;
	}
	
	
	public void saveCategoryYearBudget(CategoryBudget budget) throws SQLException
	{
		Dao budgetDao = databaseHelper.getCategoryYearBudgetDao();
		budgetDao.createOrUpdate(budget);
	}
	
	
	/**
	 * Matches on both category_id and year and returns the first matching row, or null when there
	 * is none.
	 */
	public CategoryBudget getCategoryYearBudget(int categoryId, int year) throws SQLException
	{
		Map params = new HashMap();
		params.put("category_id", categoryId);
		params.put("year", year);
		Dao budgetDao = databaseHelper.getCategoryYearBudgetDao();
		List result = budgetDao.queryForFieldValues(params);
		if (result.size() > 0) {
			return (CategoryBudget) result.get(0);
		}
		return null;
	}
	
}
