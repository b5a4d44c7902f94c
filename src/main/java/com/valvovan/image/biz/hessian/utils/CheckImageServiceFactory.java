/*
 * Builds Hessian client proxies for each remote image service interface in this package. Every
 * method makes a new HessianProxyFactory, asks it for a proxy bound to the given URL, and casts
 * the result to the requested interface; methods called on that proxy are then sent to the remote
 * server. No state is shared between calls, so callers that want to reuse a proxy must keep it
 * themselves.
 */
package com.valvovan.image.biz.hessian.utils;

import com.caucho.hessian.client.HessianProxyFactory;
import com.valvovan.image.biz.hessian.interfaces.GoodsImageCheckingService;
import com.valvovan.image.biz.hessian.interfaces.GoodsImageCloneService;
import com.valvovan.image.biz.hessian.interfaces.GoodsSKUImageDeleteService;
import com.valvovan.image.biz.hessian.interfaces.ICheckImageHessianService;
import com.valvovan.image.biz.hessian.interfaces.OriImageCheckHessianService;
import com.valvovan.image.biz.hessian.interfaces.OriImageDeleteHessianService;

import java.net.MalformedURLException;

/**
 * 工厂方法，创建远程服务
 *
 */
public class CheckImageServiceFactory {
	/**
	 * 检测图片的远程服务
	 * @param serviceUrl
	 * @return
	 * @throws MalformedURLException
	 */
	public static ICheckImageHessianService getService(String serviceUrl) throws MalformedURLException{
		// A fresh factory per call means default settings each time; options such as timeouts or
		// credentials set on one factory would not carry over to the other methods.
		HessianProxyFactory factory = new HessianProxyFactory();
		// create throws MalformedURLException when serviceUrl is not a valid URL; no connection is
		// made until a method on the returned proxy is invoked.
		return (ICheckImageHessianService) factory.create(ICheckImageHessianService.class, serviceUrl);
	}

	/**
	 * 检测图片商品库是否有相同图片的远程服务
	 * @param serviceUrl
	 * @return
	 * @throws MalformedURLException
	 */
	public static GoodsImageCheckingService getGoodImageServices(String serviceUrl) throws MalformedURLException{
		HessianProxyFactory factory = new HessianProxyFactory();
		return (GoodsImageCheckingService) factory.create(GoodsImageCheckingService.class, serviceUrl);
	}
	
	/**
	 * 删除参值图片的远程服务
	 * @param serviceUrl
	 * @return
	 * @throws MalformedURLException
	 */
	public static GoodsSKUImageDeleteService getGoodsSKUImageDelete(String serviceUrl) throws MalformedURLException{
		HessianProxyFactory factory = new HessianProxyFactory();
		return (GoodsSKUImageDeleteService) factory.create(GoodsSKUImageDeleteService.class, serviceUrl);
	}
	
	/**
	 * 删除原图的远程服务
	 * @param serviceUrl
	 * @return
	 * @throws MalformedURLException
	 */
	public static OriImageDeleteHessianService getOriImageDeleteHessianService(String serviceUrl) throws MalformedURLException{
		HessianProxyFactory factory = new HessianProxyFactory();
		return (OriImageDeleteHessianService) factory.create(OriImageDeleteHessianService.class, serviceUrl);
	}
	
	/**
	 * 检测原图和高清原图的远程服务
	 * @param serviceUrl
	 * @return
	 * @throws MalformedURLException 
	 */
	public static OriImageCheckHessianService getOriImageCheckHessianService(String serviceUrl) throws MalformedURLException{
		HessianProxyFactory factory = new HessianProxyFactory();
		return (OriImageCheckHessianService) factory.create(OriImageCheckHessianService.class, serviceUrl);
	}

	/**
	 * 复制商品图片的远程服务
	 * @param serviceUrl
	 * @return
	 * @throws MalformedURLException
	 */
	public static GoodsImageCloneService getGoodsImageCloneService(String serviceUrl) throws MalformedURLException{
		HessianProxyFactory factory = new HessianProxyFactory();
		// Same pattern as the other methods; the interface class passed to create must match the
		// cast, or a ClassCastException follows.
		return (GoodsImageCloneService) factory.create(GoodsImageCloneService.class, serviceUrl);
	}
}
