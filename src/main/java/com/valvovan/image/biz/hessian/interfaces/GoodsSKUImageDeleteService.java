/*
 * Remote contract to delete the image tied to one SKU label.
 */
package com.valvovan.image.biz.hessian.interfaces;

/**
 * 删除参值图片
 *
 */
public interface GoodsSKUImageDeleteService {
	public FileResult deleteSkuFile(String skuLabel);

}
