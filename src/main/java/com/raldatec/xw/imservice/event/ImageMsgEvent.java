/*
 * Enum of the two image upload outcomes, failure and success.
 */
package com.raldatec.xw.imservice.event;

public enum ImageMsgEvent {
	/**
	 * 图片上传失败
	 */
	HANDLER_IMAGE_UPLOAD_FAILD,
	/**
	 * 图片上传成功
	 */
	HANDLER_IMAGE_UPLOAD_SUCESS,
	;
}
