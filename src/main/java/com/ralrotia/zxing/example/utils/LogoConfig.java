/*
 * Returns a mutable ARGB_8888 copy of logo with schemeImage, cropped and scaled to 90% of the
 * logo's size, drawn at its centre.
 */
package com.ralrotia.zxing.example.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;

public class LogoConfig {  
	
    public Bitmap modifyLogo(Bitmap logo ,Bitmap schemeImage) {  
    	int logoWidth = logo.getWidth();
    	int logoHeight = logo.getHeight();

		final Bitmap newLogo = logo.copy(Bitmap.Config.ARGB_8888, true);
		// For a 200x100 logo the thumbnail is 180x90, drawn at offset (10, 5); schemeImage is
		// recycled by this call.
		final Bitmap scaledLogo = ThumbnailUtils.extractThumbnail(schemeImage, logoWidth*9/10, logoHeight*9/10, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

		Canvas canvas = new Canvas(newLogo);

		canvas.drawBitmap(scaledLogo, (logoWidth-scaledLogo.getWidth())/2, (logoHeight-scaledLogo.getHeight())/2, null);
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();

		if (newLogo.isRecycled()){
			newLogo.recycle();
		}
		return newLogo;
    }  
}
