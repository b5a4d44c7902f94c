/*
 * Plain serializable bean carrying a goods code, its creation time as text and its SKU codes,
 * passed to the original-image check service.
 */
package com.valvovan.image.biz.dto;

import java.io.Serializable;

/**
 * 商品dto
 *
 */
public class GoodsInfoDTO implements Serializable{
	
	private static final long serialVersionUID = 64703461242006557L;

	private String createTimeStr;
	
	private String xiuCode;
	
	private String[] skuCodes;//商品sku列表
	
	/**
	 * Set separately from skuCodes; nothing here keeps it equal to skuCodes.length, so callers
	 * must set both.
	 */
	private int length;//sku列表长度

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public String getXiuCode() {
		return xiuCode;
	}

	public void setXiuCode(String xiuCode) {
		this.xiuCode = xiuCode;
	}

	public String[] getSkuCodes() {
		return skuCodes;
	}

	public void setSkuCodes(String[] skuCodes) {
		this.skuCodes = skuCodes;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
	
}
