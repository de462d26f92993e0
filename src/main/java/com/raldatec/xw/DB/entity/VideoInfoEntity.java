/*
 * Holds one video record whose fields match the columns of VideoInfoDao one for one. id stays null
 * until the DAO stores the new row id after insert. getAvatar builds a full image address by
 * prefixing image_url with a string read from SystemConfigSp. equals and hashCode use every field
 * but id.
 */
package com.raldatec.xw.DB.entity;

import android.text.TextUtils;

import com.raldatec.xw.DB.sp.SystemConfigSp;

import java.io.Serializable;
import java.util.Objects;

public class VideoInfoEntity implements Serializable {
	/**
	 * Null until the row is inserted, then set by VideoInfoDao.updateKeyAfterInsert.
	 */
	private Long id;
	private String image_url;  
	private int device_id;  
	private int start_num;  
	private int video_sum;  
	private String video_name;  
	private int duration;  
	private int created;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getVideo_sum() {
		return video_sum;
	}

	public void setVideo_sum(int video_sum) {
		this.video_sum = video_sum;
	}

	public int getDevice_id() {
		return device_id;
	}
	public void setStart_num(int start_num) {
		this.start_num = start_num;
	}
	
	public int getStart_num() {
		return start_num;
	}


	public void setDevice_id(int device_id) {
		this.device_id = device_id;
	}

	public String getVideo_name() {
		return video_name;
	}

	public void setVideo_name(String video_name) {
		this.video_name = video_name;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getCreated() {
		return created;
	}

	public void setCreated(int created) {
		this.created = created;
	}


	public VideoInfoEntity() {
    }

    /**
     * The parameter order matches the cursor order in VideoInfoDao.readEntity. The assignments run
     * in a different order, but each parameter goes to its own field.
     */
    public VideoInfoEntity(Long id, String image_url, int device_id,int start_num,
    		int video_sum, String video_name, int duration, int created) {
        this.id = id;
        this.video_sum = video_sum;
        this.device_id = device_id;
        this.start_num = start_num;
        this.video_name = video_name;
        this.image_url = image_url;
        this.duration = duration;
        this.created = created;
    }

	public String getAvatar()
	{
		// Reads the MSFSSERVER config value on every call and joins it directly to image_url, with
		// no separator added.
		return SystemConfigSp.instance().getStrConfig(SystemConfigSp.SysCfgDimension.MSFSSERVER)+image_url;
	}
	/**
	 * Ignores id, so a stored row and an unsaved copy with the same fields compare equal, and
	 * hashCode follows it. The string fields use TextUtils.equals, which accepts null on either side.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		// instanceof is false for null, so equals(null) returns false.
		if(!(o instanceof VideoInfoEntity))
			return false;
		VideoInfoEntity friend = (VideoInfoEntity)o;
		if (this.getDevice_id() != friend.getDevice_id())
			return false;
		if (this.getStart_num() != friend.getStart_num())
			return false;
		if (this.getVideo_sum() != friend.getVideo_sum())
			return false;
		if (!TextUtils.equals(this.getVideo_name(), friend.getVideo_name()))
			return false;
		if (!TextUtils.equals(this.getImage_url(), friend.getImage_url()))
			return false;
		if (this.getDuration() != friend.getDuration())
			return false;
		if (this.getCreated() != friend.getCreated())
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same seven fields as equals, so an unsaved copy and its stored row hash alike.
		return Objects.hash(device_id, start_num, video_sum, video_name, image_url, duration, created);
	}
}
