/*
 * Remote contract to delete an original image given a picNamePress value.
 */
package com.valvovan.image.biz.hessian.interfaces;

/**
 * 删除图片
 *
 */
public interface OriImageDeleteHessianService {
	
	public FileResult deletePreOriFile(String picNamePress);

}
