/*
 * Remote contract checking originals two ways: from one uploaded file name, or per SKU from a
 * goods item's details.
 */
package com.valvovan.image.biz.hessian.interfaces;

import com.valvovan.image.biz.dto.GoodsInfoDTO;

import java.util.List;

/**
 * 提供的服务有:
 * 
 * 	根据商品编号判断原图是否存在，如果商品编号不存在，则读取商品的sku来判断原图是否存在
 * 	根据图片file读取，检测上传图片的原图，高清原图是否存在
 *
 */
public interface OriImageCheckHessianService {
	
	public FileResult oriImageCheck(String uploadFile);
	
	public List<SkuImagesPair> checkImageExists(GoodsInfoDTO goodsInfo);

}
