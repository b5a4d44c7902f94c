/*
 * Serializable outcome of a delete or check call: a success flag, plus a message whose exact text
 * callers may rely on, such as "missing: HD original".
 */
package com.valvovan.image.biz.hessian.interfaces;

import java.io.Serializable;

/**
 * 文件操作结果
 */
public class FileResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success;

	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
