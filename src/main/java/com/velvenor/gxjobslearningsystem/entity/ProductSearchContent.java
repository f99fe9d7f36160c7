/*
 * Carries the filters of a product sales search: month, market, customer, salesperson, product
 * type and product. Each filter is optional and is null when not given. The public constants pair
 * each filter with a column name in s.column form, and no method here checks or trims the values.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class ProductSearchContent implements Serializable{
	public static final String MONTH="s.in_month";
	public static final String MARKET="s.marketend";
	public static final String CUSTOMER="s.customer";
	/**
	 * SALEMAN names the REG_STAFF_NAME column and is the only constant written in upper case, so
	 * any case-sensitive matching of column names must keep that case.
	 */
	public static final String SALEMAN="s.REG_STAFF_NAME";
	public static final String PRODUCT_TYPE="s.product_kind";
	public static final String PRODUCT="s.product";
	private String month;
	private String market;
	private String customer;
	private String saleman;
	private String productType;
	private String product;

	public ProductSearchContent(){}

	/**
	 * The five-argument form leaves market null; only the six-argument form sets it. Arguments
	 * follow the field order, so swapping two String arguments still compiles.
	 */
	public ProductSearchContent(String month, String customer, String saleman, String productType, String product) {
		this.month = month;
		this.customer = customer;
		this.saleman = saleman;
		this.productType = productType;
		this.product = product;
	}

	public ProductSearchContent(String month, String market, String customer, String saleman, String productType, String product) {
		this.month = month;
		this.market = market;
		this.customer = customer;
		this.saleman = saleman;
		this.productType = productType;
		this.product = product;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getSaleman() {
		return saleman;
	}

	public void setSaleman(String saleman) {
		this.saleman = saleman;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	@Override
	public String toString() {
		// Unset fields print as the text null inside quotes, so a search with only month 3 prints
		// month='3', market='null' and so on.
		return "ProductSearchContent{" +
				"month='" + month + '\'' +
				", market='" + market + '\'' +
				", customer='" + customer + '\'' +
				", saleman='" + saleman + '\'' +
				", productType='" + productType + '\'' +
				", product='" + product + '\'' +
				'}';
	}
}
