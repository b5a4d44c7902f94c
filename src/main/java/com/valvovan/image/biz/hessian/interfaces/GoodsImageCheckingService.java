/*
 * Remote contract for asking whether a goods code already has images.
 */
package com.valvovan.image.biz.hessian.interfaces;

/**
 * 商品图片检测接口
 *
 */
public interface GoodsImageCheckingService {
	
	public boolean isGoodsImageExist(String xiuCode);
	
	public FileInfo getGoodsImageInfo(String xiuCode);

}
