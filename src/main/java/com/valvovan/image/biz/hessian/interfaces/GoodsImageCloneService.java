/*
 * Remote contract to queue image copy tasks in bulk, then run a batch of them.
 */
package com.valvovan.image.biz.hessian.interfaces;

import com.valvovan.image.biz.dto.ImageCopyTaskDTO;

import java.util.List;

public interface GoodsImageCloneService {
	public void submitCloneGoodsImagesTask(List<ImageCopyTaskDTO> tasks);
	
	public void executeTopXCopyTasks();

}
