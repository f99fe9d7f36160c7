/*
 * Holds the learning totals for one book index as a bean. It keeps an index code and name plus
 * obtained and total amounts for required and recommended items, each stored as float and passed
 * through its getter and setter unchanged.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 我的岗位实体
 */
public class Mypost extends BaseModel{
	private String bookIndex;
	private String bookIndexName;
	/**
	 * The four amounts are primitives that read 0.0f until set, so an unset total looks the same
	 * as a total of zero.
	 */
	private float requiredObtained;
	private float recommendObtained;
	private float requiredTotal;
	private float recommendTotal;

	public String getBookIndex() {
		return bookIndex;
	}

	public void setBookIndex(String bookIndex) {
		this.bookIndex = bookIndex;
	}

	public float getRequiredObtained() {
		return requiredObtained;
	}

	public void setRequiredObtained(int requiredObtained) {
		this.requiredObtained = requiredObtained;
	}

	public float getRecommendObtained() {
		return recommendObtained;
	}

	public void setRecommendObtained(float recommendObtained) {
		this.recommendObtained = recommendObtained;
	}

	public float getRequiredTotal() {
		return requiredTotal;
	}

	public void setRequiredTotal(float requiredTotal) {
		this.requiredTotal = requiredTotal;
	}

	public String getBookIndexName() {
		return bookIndexName;
	}

	public void setBookIndexName(String bookIndexName) {
		this.bookIndexName = bookIndexName;
	}

	public float getRecommendTotal() {
		return recommendTotal;
	}

	public void setRecommendTotal(float recommendTotal) {
		this.recommendTotal = recommendTotal;
	}
}
