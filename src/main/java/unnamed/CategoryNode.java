/*
 * In-memory tree node holding a category's own amount and balance, whose getters return totals
 * summed recursively over all descendants. Children are attached through addChild, which also sets
 * the child's back-reference to this node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CategoryNode {
	
	private int id;
	private String name;
	private double amount;
	private double balance;
	/**
	 * Raw list of CategoryNode, returned directly by getChildren, so callers share it and can
	 * change it.
	 */
	private List children = new ArrayList();
	private CategoryNode parent;
	private int type;
	
	public CategoryNode(CategoryNode parent, int id, String name, int type) {
		this.id = id;
		this.name = name;
		this.parent = parent;
		this.type = type;
	}
	
	public CategoryNode(int id, String name, int type) {
		this(null, id, name, type);
	}
	
	public void addChild(CategoryNode child) {
		children.add(child);
		child.setParent(this);
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Recursive total: own amount plus each child's total, e.g. own 10 with child totals 5 and 2
	 * gives 17.
	 */
	public double getAmount() {
		if (children.size() != 0) {
			double childrenAmount = 0;
			for (Iterator it = children.iterator(); it.hasNext();) {
				childrenAmount += ((CategoryNode)it.next()).getAmount();
			}
			return amount + childrenAmount;
		} else {
			return amount;
		}
	}
	
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
	/**
	 * Same recursive sum as getAmount, applied to balance.
	 */
	public double getBalance() {
		if (children.size() != 0) {
			double childrenBalance = 0;
			for (Iterator it = children.iterator(); it.hasNext();) {
				childrenBalance += ((CategoryNode)it.next()).getBalance();
			}
			return balance + childrenBalance;
		} else {
			return balance;
		}
	}
	
	public void setBalance(double balance) {
		this.balance = balance;
	}
	
	public boolean hasChildren() {
		return children.size() > 0;
	}
	
	public List getChildren() {
		return children;
	}
	
	void setParent(CategoryNode parent) {
		this.parent = parent;
	}
}
