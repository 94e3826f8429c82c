/*
 * Stand-in for xUtils 2's Selector (not served by any registry): which model class to read and in
 * which order. DbUtils.findFirst/findAll run it.
 */
package com.lidroid.xutils.db.sqlite;

public class Selector {

	private final Class<?> mEntityType;

	private String mOrderBy;

	private Selector(Class<?> entityType) {
		mEntityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	public Selector orderBy(String columnName, boolean desc) {
		mOrderBy = "\"" + columnName + "\"" + (desc ? " DESC" : " ASC");
		return this;
	}

	public Class<?> getEntityType() {
		return mEntityType;
	}

	/** The ORDER BY clause without the keywords. */
	public String getOrderBy() {
		return mOrderBy;
	}
}
