/*
 * Remote contract to test an image name's existence and read file details.
 */
package com.valvovan.image.biz.hessian.interfaces;

/**
 * 检测图片服务
 *
 */
public interface ICheckImageHessianService {
	public boolean checkImageExist(String picName);
	
	public FileInfo getFileInfo(String picPath);

}
