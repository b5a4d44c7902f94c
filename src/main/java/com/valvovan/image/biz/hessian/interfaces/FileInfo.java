/*
 * Serializable bean holding a file's name and size, as returned by getFileInfo and
 * getGoodsImageInfo; those calls return null instead when no file matches.
 */
package com.valvovan.image.biz.hessian.interfaces;

import java.io.Serializable;

/**
 * 文件信息
 */
public class FileInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;

	private long fileSize;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

}
