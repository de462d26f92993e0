/*
 * Base activity that inflates a shared top-bar layout, hides its title and buttons, and installs
 * it as the window content, so subclasses reveal only the parts they set. A font level is read
 * from the "ziTing" preferences under key "ziTing1" (default 1) and can be written back there.
 * Video messages arriving as PriorityEvent are passed to a Handler as message 2001. A successful
 * DeleteDeviceEvent shows a one-button dialog, and confirming it for the device this screen shows
 * returns to the main activity. setDeviceInfo and setLoginInfo must be called before a deletion
 * event arrives, because that path reads both fields.
 */
package com.raldatec.xw.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.event.DeleteDeviceEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.ui.widget.FilletDialog;
import com.raldatec.xw.utils.IMUIHelper;

/**
 *  带顶部标题栏的activity基类
 */
public abstract class TTBaseActivity extends AppBaseActivity
{
 /**
     * 左上角
     */
    protected ImageView topLeftBtn;
    protected TextView letTitleTxt;
    public RelativeLayout topLeftLayout;
    protected ImageView topRightBtn;
    public TextView rightText;
	protected TextView topTitleTxt;
	protected ViewGroup topBar;
	protected ViewGroup topContentView;
	
	protected LinearLayout baseRoot;
	public UserEntity deviceInfo;
	public UserEntity loginInfo;
   protected	float x1 = 0;
	protected	 float y1;
	protected float x2;
	protected	float y2 = 0;

    public int fntLevel=1;//字体等级
    public int tempLevel=1;//临时字体等级，用于重新设置fantlevel
    /**
     * When true, setRightButton still changes the image but leaves the button's visibility as it
     * is.
     */
    protected boolean isHideRightButton = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // A level that was never saved reads as 1, and tempLevel starts equal to it.
        SharedPreferences ziTingSp = getApplication().getSharedPreferences("ziTing", Context.MODE_PRIVATE);
        fntLevel = ziTingSp.getInt("ziTing1", 1);
        tempLevel=fntLevel;
		// Inflated with no parent; setContentView at the end of this method makes the whole tree
		// the window content.
		topContentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.tt_activity_base, null);
		topBar = (ViewGroup) topContentView.findViewById(R.id.topbar);
		topTitleTxt = (TextView) topContentView.findViewById(R.id.base_activity_title);
		topLeftLayout = (RelativeLayout) topContentView.findViewById(R.id.left_btn_layout);
		topLeftBtn = (ImageView)topContentView.findViewById(R.id.left_btn);
		topRightBtn = (ImageView)topContentView.findViewById(R.id.right_btn);
		letTitleTxt = (TextView) topContentView.findViewById(R.id.left_txt);
		baseRoot = (LinearLayout) topContentView.findViewById(R.id.act_base_root);
		rightText=(TextView)topContentView.findViewById(R.id.right_text);

		// Only these four are hidden, so rightText keeps whatever visibility the layout declares
		// until setRightText shows it.
		topTitleTxt.setVisibility(View.GONE);
		topRightBtn.setVisibility(View.GONE);
		letTitleTxt.setVisibility(View.GONE);
		topLeftBtn.setVisibility(View.GONE);

		setContentView(topContentView);
	}
	/**
	 * Each of the four permissions is checked on its own and, if not granted, requested in a
	 * separate call, all with request code 1.
	 */
	private void initauthority(){
		Log.i("aaa", "initauthority: ");
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					1);
		}
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					1);
		}
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.CAMERA},
					1);
		}
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.RECORD_AUDIO},
					1);
		}
	}

	/**
	 * The inherited hook is replaced with an empty body.
	 */
	@Override
	protected void setAutoEventBus(){
	}

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
	
	/**
	 * Read by the deletion dialog, both to decide whether to show it and to compare the deleted
	 * device's peer id.
	 */
	public void setDeviceInfo(UserEntity userEntity){
		deviceInfo = userEntity;
	}

	/**
	 * Its peer id is compared with the deleted device's master id before the dialog is shown.
	 */
	public void setLoginInfo(UserEntity userEntity){
		loginInfo=userEntity;
	}
	
	/**
	 * 左侧文字
	 */
	protected void setLeftText(String text)
	{
        // A null text leaves the label unchanged and hidden.
        if (null == text) {
            return;
        }
		letTitleTxt.setText(text);
		letTitleTxt.setVisibility(View.VISIBLE);

	}
	protected void setTitle(String title)
	{
        if(title == null) {
            return;
        }

        // Titles longer than 12 characters are cut: a 15-character title becomes its first 12
        // characters plus "...", while a 12-character title is shown unchanged.
        String tempTitle = title.length() > 12 ? (title.substring(0,12) + "...") : title;
        topTitleTxt.setText(tempTitle);
		topTitleTxt.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Resolves the string resource, then goes through the String overload so truncation and
	 * visibility apply.
	 */
	@Override
	public void setTitle(int rid)
	{
		String resTitle = getResources().getString(rid);
		setTitle(resTitle);
	}
	
	/**
	 * 左上角的图
	 */
	protected void setLeftButton(int rid)
	{
		// A non-positive id still shows the button, using whatever image the layout gives it.
		if (rid <=0){
			topLeftBtn.setVisibility(View.VISIBLE);
			return;
		}
		topLeftBtn.setImageResource(rid);
		topLeftBtn.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 右上角的图
	 */
	protected void setRightButton(int rid){
		// A non-positive id is ignored, leaving both the image and the visibility unchanged.
		if (rid <=0){
			return;
		}
		topRightBtn.setImageResource(rid);
        if (!isHideRightButton) {
            topRightBtn.setVisibility(View.VISIBLE);
        }
	}
	/**
	 * The text takes the image button's place: the text is shown and the image is hidden.
	 */
	protected void setRightText(int rid){
		if (rid <=0){
			return;
		}
		rightText.setText(rid);
		rightText.setVisibility(View.VISIBLE);
		topRightBtn.setVisibility(View.GONE);
	}
	
	/**
	 * 隐藏右上角的图
	 */
	protected void hideRightButton()
	{
		topRightBtn.setVisibility(View.GONE);
	}
	
	/**
	 * 上方的底栏 设置背景
	 */
	protected void setTopBar(int rid){
		// A non-positive id keeps the current background.
		if (rid <=0){
			return;
		}
		topBar.setBackgroundResource(rid);
	}
    /**
     * Changes only the in-memory level; nothing is written to preferences.
     */
    public void setFntLevel(int fntLevel) {
        this.fntLevel = fntLevel;
    }

    /**
     * Sets both levels and stores the value with commit, which writes synchronously before
     * returning.
     */
    public void setTempFntLevel(int tempLevel) {
        this.tempLevel = tempLevel;
        //保存字体设置
        this.fntLevel = tempLevel;
        SharedPreferences ziTingSp = getApplication().getSharedPreferences("ziTing", MODE_PRIVATE);
        SharedPreferences.Editor editor = ziTingSp.edit();
        editor.putInt("ziTing1", tempLevel);
        editor.commit();//保存数据
        int ziTingLevel = ziTingSp.getInt("ziTing1", 1);
    }

    /**
     * Stores the level like setTempFntLevel but leaves tempLevel unchanged.
     */
    public void setFntLevel1(int fntLevel) {
        this.fntLevel = fntLevel;
        //保存字体设置
        SharedPreferences ziTingSp = getApplication().getSharedPreferences("ziTing", MODE_PRIVATE);
        SharedPreferences.Editor editor = ziTingSp.edit();
        editor.putInt("ziTing1", fntLevel);
        editor.commit();//保存数据
        int ziTingLevel = ziTingSp.getInt("ziTing1", 1);
    }

    public void onEvent(PriorityEvent event ) {
        // Only MSG_VEDIO_MESSAGE is handled, and its object is cast to MessageEntity.
        switch (event.event) {
            case MSG_VEDIO_MESSAGE:
                MessageEntity message=(MessageEntity)event.object;
                // Only messages of the online-video type are forwarded; other types are dropped.
                if(message.getMsgType() == OnLineVideoMessage.MSG_TYPE_VIDEO){
                    Message msg = new Message();
                    msg.what=2001;
                    msg.obj=message;
                    handler.sendMessage(msg);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // On message 2001, schedules an empty message 600 ms later on a new Handler whose
            // callback returns false.
            if(msg.what==2001){
                MessageEntity messageEntity = (MessageEntity)msg.obj;

                Handler handler1 = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        return false;
                    }
                });
                handler1.sendEmptyMessageDelayed(0,600);

            }
        }
    };
    //监听权限变化
    public void onEventMainThread(DeleteDeviceEvent event) {
        // Only the successful-deletion event is handled.
        if (event.event== DeleteDeviceEvent.Event.DEVICE_DELETE_SUCUSS)
        {
            Log.i("aaa", "onEventMainThread: "+"TTBaseAvtivity DEVICE_DELETE_SUCUSS");
           UserEntity userEntity= event.entity;
          // The card is looked up by the deleted device's peer id; the dialog appears only when
          // that card's master is not the logged-in user and deviceInfo has been set.
          if(IMDeviceManager.instance().findDeviceCard(userEntity.getPeerId()).getMasterId()!=loginInfo.getPeerId()&&deviceInfo!=null){
             showExitDia( userEntity);
          }
        }

    }
    private void showExitDia( final UserEntity deleteEntity){
        final FilletDialog myDialog = new FilletDialog(this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_ONE_BTN);
        myDialog.setTitle(getString(R.string.remind_especially));
        myDialog.setMessage(getString(R.string.your_device)+"\" "+deleteEntity.getMainName()+"\""+getString(R.string.authorization_deleted));
        // Touching outside cannot close the dialog, so it stays until its single button is
        // pressed.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {
            @Override
            public void ok() {
                // Only when the deleted device is the one this activity shows: all other
                // activities are finished, the main activity is opened with argument 1, and this
                // one finishes; in every case the dialog is then dismissed.
                if(deleteEntity.getPeerId()==deviceInfo.getPeerId()){
                    ActivityManager.getInstance().finishAllActivityExcept(TTBaseActivity.this);
                    IMUIHelper.openMainActivity(TTBaseActivity.this,1);
                    finish();
                }
                myDialog.dialog.dismiss();
            }
        });
    }
}
