/*
 * Stand-in for xUtils 2's DbException (not served by any registry): the checked exception
 * DbUtils throws for any database error.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

	private static final long serialVersionUID = 1L;

	public DbException(Throwable throwable) {
		super(throwable);
	}
}
