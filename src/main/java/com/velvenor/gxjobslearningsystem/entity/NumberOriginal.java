/*
 * Fills BaseEntity's type parameter with an inner class that holds the unread-message count as the
 * String moutNumber.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

/**
 * 消息未读条数信息实体类
 */
public class NumberOriginal extends BaseEntity<NumberOriginal.NumberContent>{

	public class NumberContent{
		private String moutNumber;

		public String getMoutNumber() {
			return moutNumber;
		}

		public void setMoutNumber(String moutNumber) {
			this.moutNumber = moutNumber;
		}
	}
}
