/*
 * Serializable pairing of one goods or SKU code with its picture file names; checkImageExists
 * returns one per code, and an empty list means that code has no pictures.
 */
package com.valvovan.image.biz.hessian.interfaces;

import java.io.Serializable;
import java.util.List;

/**
 * 编号及其图片列表
 */
public class SkuImagesPair implements Serializable {

	private static final long serialVersionUID = 1L;

	private String skuCode;

	private List<String> images;

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

}
