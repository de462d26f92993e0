/*
 * Holds a command's type, status, sender and receiver ids, session type and a JSON extra string,
 * and reads or writes a groupId key inside that extra. The constructor fills groupId from extra,
 * so an id written with setExtraGroupId before construction ends up in the field.
 */
package com.raldatec.xw.imservice.event;

import android.text.TextUtils;

import com.raldatec.xw.protobuf.IMBaseDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandEvent {
    public static final int STATUS_COOLDOWN = 1001;
    public IMBaseDefine.CommandType commandType;
    public IMBaseDefine.SessionType type;
    public int status;
    public int fromId;
    public int toId;
    public String extra;
    public int groupId;

    public CommandEvent(IMBaseDefine.CommandType commandType,int status,int fromId,int toId,
                        IMBaseDefine.SessionType type,String extra){
        this.commandType = commandType;
        this.type = type;
        this.status = status;
        this.fromId = fromId;
        this.toId = toId;
        this.extra = extra;
        // The group id is derived, not passed in, and stays 0 unless type is group and extra holds
        // a groupId.
        this.groupId = getExtraGroupId(extra,type);
    }

    /**
     * Other session types get extra back unchanged. Empty or null extra starts a new object, so
     * null with groupId 5 gives {"groupId":5}. Unparsable extra is logged and returned as is.
     */
    public static String setExtraGroupId(String extra,IMBaseDefine.SessionType type,int groupId){
        if(type == IMBaseDefine.SessionType.SESSION_TYPE_GROUP){
            JSONObject obj = null;
            try {
                if(!TextUtils.isEmpty(extra)){
                    obj = new JSONObject(extra);
                }else{
                    obj = new JSONObject();
                }
                obj.put("groupId",groupId);
                extra = obj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return extra;
    }

    /**
     * Returns 0 for non-group types, empty extra, a missing or null key, or JSON that fails to
     * parse.
     */
    public static int getExtraGroupId(String extra,IMBaseDefine.SessionType type){
        int groupId = 0;
        if(type == IMBaseDefine.SessionType.SESSION_TYPE_GROUP && (!TextUtils.isEmpty(extra))){
            try {
                JSONObject obj = new JSONObject(extra);
                if(!obj.isNull("groupId")){
                    groupId = obj.getInt("groupId");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return groupId;
    }
}
