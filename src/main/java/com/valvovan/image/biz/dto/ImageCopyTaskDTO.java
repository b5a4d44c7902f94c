/*
 * Plain serializable bean describing one image copy task: the goods code to copy images from, the
 * goods code to copy to, and each goods item's creation date as text, submitted in lists to the
 * clone service.
 */
package com.valvovan.image.biz.dto;

import java.io.Serializable;

/**
 * 图片复制任务
 *
 */
public class ImageCopyTaskDTO implements Serializable{

	private String fromXiuCode;

	private String toXiuCode;
	
	/**
	 * Kept as a raw string; no parsing or format check happens here.
	 */
	private String fromGoodsCreationDateStr;
	
	private String toGoodsCreationDateStr;

	public String getFromXiuCode() {
		return fromXiuCode;
	}

	public void setFromXiuCode(String fromXiuCode) {
		this.fromXiuCode = fromXiuCode;
	}

	public String getToXiuCode() {
		return toXiuCode;
	}

	public void setToXiuCode(String toXiuCode) {
		this.toXiuCode = toXiuCode;
	}

	public String getFromGoodsCreationDateStr() {
		return fromGoodsCreationDateStr;
	}

	public void setFromGoodsCreationDateStr(String fromGoodsCreationDateStr) {
		this.fromGoodsCreationDateStr = fromGoodsCreationDateStr;
	}

	public String getToGoodsCreationDateStr() {
		return toGoodsCreationDateStr;
	}

	public void setToGoodsCreationDateStr(String toGoodsCreationDateStr) {
		this.toGoodsCreationDateStr = toGoodsCreationDateStr;
	}
	
}
