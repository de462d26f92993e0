/*
 * Holds one scheduled task for a device: its task id, device, type, name, parameter, begin and end
 * time strings, status and repeat settings, plus a nullable Long id. Fields are public and can
 * also be reached through the camel-case getters and setters. equals and hashCode compare every
 * field except id, so two crontabs loaded under different ids but with equal contents count as
 * equal.
 */
package com.raldatec.xw.DB.entity;

import android.text.TextUtils;

import java.util.Objects;

public class DeviceCrontab 
{
	public int task_id;
	public int device_id;
	public int task_type;
	public String task_name;
	public String task_param;
	public String begin_time;//begin time
	/**
	 * Starts as a one-space string, so a crontab built with the no-argument or id-only constructor
	 * has a non-null end_time while the other strings are null. The full constructor overwrites
	 * it, null included.
	 */
	public String end_time = " ";//end time
	public int status;
	public int repeat_mode;
	public String repeat_value;
	/**
	 * Separate from task_id and left out of equals and hashCode.
	 */
	protected Long id;
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public DeviceCrontab() {
    }

    public DeviceCrontab(Long id) {
        this.id = id;
    }
    
    /**
     * Parameters run id, task_id, device_id, task_type, task_name, task_param, begin_time,
     * end_time, status, repeat_mode, repeat_value, and each is copied straight into its field.
     */
    public DeviceCrontab(Long id, int task_id, int device_id,int task_type,
    		String task_name, String task_param, String begin_time, String end_time,
            int status,int repeat_mode,String repeat_value) {
        this.id = id;
        this.task_id = task_id;
        this.device_id = device_id;
        this.task_type = task_type;
        this.task_name = task_name;
        this.task_param = task_param;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.status = status;
        this.repeat_mode = repeat_mode;
        this.repeat_value = repeat_value;
    }

    public int getTaskId() {
		return task_id;
	}

	public void setTaskId(int task_id) {
		this.task_id = task_id;
	}

	public int getDeviceId() {
		return device_id;
	}

	public void setDeviceId(int device_id) {
		this.device_id = device_id;
	}
	public int getTaskType() {
		return task_type;
	}

	public void setTaskType(int task_type) {
		this.task_type = task_type;
	}
	public String getTaskName() {
		return task_name;
	}

	public void setTaskName(String task_name) {
		this.task_name = task_name;
	}
	public String getTaskParam() {
		return task_param;
	}

	public void setTaskParam(String task_param) {
		this.task_param = task_param;
	}
	public String getBeginTime() {
		return begin_time;
	}

	public void setBeginTime(String begin_time) {
		this.begin_time = begin_time;
	}

	public String getEndTime() {
		return end_time;
	}

	public void setEndTime(String end_time) {
		this.end_time = end_time;
	}
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	public int getRepeatMode() {
		return repeat_mode;
	}

	public void setRepeatMode(int repeat_mode) {
		this.repeat_mode = repeat_mode;
	}
	
	public String getRepeatValue() {
		return repeat_value;
	}

	public void setRepeatValue(String repeat_value) {
		this.repeat_value = repeat_value;
	}
	
	/**
	 * Compares every field except id, and hashCode follows it. The string fields use
	 * TextUtils.equals, which accepts null on either side.
	 */
	@Override
	public boolean equals(Object o) {
		// The identity check returns true at once for the same object.
		if(this == o)
			return true;
		// instanceof is false for null, so equals(null) returns false; subclass instances are
		// accepted.
		if(!(o instanceof DeviceCrontab))
			return false;
		DeviceCrontab crontab = (DeviceCrontab)o;
		if (this.task_id != crontab.task_id)
			return false;
		if (this.device_id != crontab.device_id)
			return false;
		if (this.task_type != crontab.task_type)
			return false;
		if (!TextUtils.equals(this.task_name, crontab.task_name))
			return false;
		if (!TextUtils.equals(this.task_param, crontab.task_param))
			return false;
		if (!TextUtils.equals(this.begin_time, crontab.begin_time))
			return false;
		if (!TextUtils.equals(this.end_time, crontab.end_time))
			return false;
		if (this.status != crontab.status)
			return false;
		if (this.repeat_mode != crontab.repeat_mode)
			return false;
		if (!TextUtils.equals(this.repeat_value, crontab.repeat_value))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes the ints and hashes null strings as 0. Using the same ten fields as
		// equals keeps equal crontabs hashing alike; for example, two that differ only in id get
		// the same hash.
		return Objects.hash(task_id, device_id, task_type, task_name, task_param, begin_time, end_time, status,
				repeat_mode, repeat_value);
	}
}
