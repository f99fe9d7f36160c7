/*
 * Holds the selection mode, multi or single choice, as a chainable setting on top of the base
 * parameters.
 */
package com.velvenor.manageproject.base;

public class BaseMultiSearchParams extends BaseParams {
	public static final int MULTI_CHOICE_MODE = 0;
	public static final int SINGLE_CHOICE_MODE = 1;
	protected int mode;
	public int getMode() {
		return mode;
	}
	public BaseMultiSearchParams setMode(int mode) {
		this.mode = mode;
		return this;
	}
}
