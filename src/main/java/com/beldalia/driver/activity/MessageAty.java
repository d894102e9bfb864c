/*
 * Lists the driver's stored messages, each a subdirectory of sdDir/driverApp/<account> holding a
 * .txt JSON file and an optional .png, and lets the user select and delete them. onCreate loads
 * every message once; while the screen is resumed a Timer calls readNewData every 30 seconds,
 * which posts messages whose directory name is not yet in idList to the handler, and the handler
 * appends them and re-sorts newest first. The select-all box, isAllunChecked and the delete flag
 * keep item checks and the delete icon in step, and deleteMessage removes checked messages'
 * directories.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.MessageAdapter;
import com.beldalia.driver.bean.MessageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MessageAty extends Activity implements View.OnClickListener {
	private LinearLayout message_back;
	private ListView messageList;
	private MessageAdapter adapter;
	private List<MessageBean> list;
	private CheckBox allChoice;
	private ImageView deleteMessage;
	private TextView noMessTip;

	private Timer readTimer;
	private TimerTask readTask;

	private NotificationManager manager;

	/**
	 * Ids already listed; readNewData skips subdirectories whose name is in here, so it relies on
	 * a directory being named after its message id.
	 */
	private List<String> idList;

	/**
	 * False only while isAllunChecked ticks the select-all box, so the listener does not then tick
	 * every item.
	 */
	private Boolean allChecked = true;
	/**
	 * 1 while at least one message is checked, 0 otherwise; the delete button opens the confirm
	 * dialog only at 1.
	 */
	private int delete = 0;

	/**
	 * Created on the main thread, so messages sent from the timer thread are handled there and the
	 * list and views change only on the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				messageList.setVisibility(View.VISIBLE);
				noMessTip.setVisibility(View.GONE);
				list.addAll((List<MessageBean>) msg.obj);
				// invertOrderList sorts in place and returns the same list, so the field and the
				// adapter keep referring to one object.
				list = invertOrderList(list);
				adapter.setList(list);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		initData();

		readFileData();
	}

	// 界面不可见时，停止时间任务
	@Override
	protected void onPause() {
		// Pairs with onResume creating a fresh timer, so coming back to the screen does not leave
		// two timers reading.
		stopTimer();
		super.onPause();
	}

	// 界面可见时，开始时间任务
	@Override
	protected void onResume() {
		timeReadFile();
		super.onResume();
	}

	private void stopTimer() {
		if (readTask != null) {
			readTask.cancel();
			readTask = null;
		}
		if (readTimer != null) {
			readTimer.cancel();
			readTimer = null;
		}
	}

	private void initData() {
		list = new ArrayList<MessageBean>();
		idList = new ArrayList<String>();
		message_back = (LinearLayout) findViewById(R.id.message_back);
		messageList = (ListView) findViewById(R.id.messageList);
		adapter = new MessageAdapter(MessageAty.this, list);
		messageList.setAdapter(adapter);
		allChoice = (CheckBox) findViewById(R.id.allChoice);
		deleteMessage = (ImageView) findViewById(R.id.deleteMessage);
		noMessTip = (TextView) findViewById(R.id.noMessTip);

		message_back.setOnClickListener(this);
		deleteMessage.setOnClickListener(this);

		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// 是否全部选中
		allChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (list != null && list.size() > 0) {
					if (!isChecked) {
						for (MessageBean messageBean : list) {
							messageBean.setIsChecked(false);
						}
						adapter.setList(list);
						delete = 0;
						deleteMessage.setImageResource(R.drawable.uncheckeddelete);
					} else {
						if (allChecked) {
							for (MessageBean messageBean : list) {
								messageBean.setIsChecked(true);
							}
							adapter.setList(list);
							delete = 1;
							deleteMessage.setImageResource(R.drawable.checkeddelete);
						}
					}
				} else {
					// With no messages the box cannot stay ticked; unticking it re-enters this
					// listener, which lands here again without a further change.
					allChoice.setChecked(false);
					delete = 0;
					deleteMessage.setImageResource(R.drawable.uncheckeddelete);
				}
			}
		});
	}

	// 定时查询新的
	private void timeReadFile() {
		readTimer = new Timer();
		readTask = new TimerTask() {

			@Override
			public void run() {
				readNewData();
			}
		};
		// Delay 0 and period 30000 ms: a read runs right away on resume and then every 30 seconds
		// until stopTimer or onStop cancels it.
		readTimer.schedule(readTask, 0, 30000);
	}

	/**
	 * Makes the select-all box and delete icon follow the items: with none checked it unticks the
	 * box; with any checked, for example one of three, it ticks the box with allChecked briefly
	 * false so the other two stay unchecked.
	 */
	public void isAllunChecked() {
		Boolean cbItemsCheck = false;
		for (MessageBean m : list) {
			if (m.getIsChecked()) {
				cbItemsCheck = true;
				break;
			}
		}
		if (!cbItemsCheck) {
			allChoice.setChecked(false);
			delete = 0;
			deleteMessage.setImageResource(R.drawable.uncheckeddelete);
		} else {
			allChecked = false;
			allChoice.setChecked(true);
			allChecked = true;
			delete = 1;
			deleteMessage.setImageResource(R.drawable.checkeddelete);
		}
	}

	private void readNewData() {
		// 判断目录是否存在
		File readNewDir = new File(MyApplication.getSdDir() + "/driverApp/"
				+ MyApplication.getAccount());
		// If the directory is missing nothing is posted and the shown list stays as it is.
		if (readNewDir.isDirectory()) {
			List<MessageBean> tempList = new ArrayList<MessageBean>();
			File[] newDir = readNewDir.listFiles();
			for (File newDetatilDir : newDir) {
				// 判断本页面id是否出现过，不过滤掉新生成的消息
				if (!idList.contains(newDetatilDir.getName())) {
					if (newDetatilDir.isDirectory()) {
						MessageBean m = new MessageBean();
						File[] detailedFile = newDetatilDir.listFiles();
						// m is replaced by the bean parsed from the .txt, so the .png path is set
						// on it after the loop, whichever file is listed first.
						String imgPath = null;
						for (File defile : detailedFile) {
							// 取出txt文本信息
							if (defile.getName().contains(".txt")) {
								try (FileInputStream inputStream = new FileInputStream(defile
											.getPath())) {
									// The whole file is read into one buffer sized by available()
									// and decoded with the platform charset before fastjson maps
									// it to a MessageBean.
									byte[] b = new byte[inputStream.available()];
									inputStream.read(b);
									String btoString = new String(b);
									m = JSONObject.parseObject(btoString).toJavaObject(MessageBean.class);
									m.setIsChecked(false);
									tempList.add(m);
									// The directory is recorded only after a successful parse, so
									// a message whose text fails to read or parse is tried again
									// on the next tick.
									idList.add(newDetatilDir.getName());
								} catch (FileNotFoundException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								} catch (RuntimeException e) {
									e.printStackTrace();
								}
							}
							// 获取图片path
							else if (defile.getName().contains(".png")) {
								imgPath = defile.getPath();
							}
						}
						m.setImgPath(imgPath);
					}
				}
			}

			if (tempList != null && tempList.size() != 0) {
				Message msg = new Message();
				msg.obj = tempList;
				msg.what = 1;
				// Only non-empty batches carry data; the handler appends them, which is why
				// readNewData never touches list itself.
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
			}

		}
	}

	/**
	 * Runs once from onCreate on the main thread and fills list directly, unlike readNewData,
	 * which hands its results to the handler.
	 */
	private void readFileData() {
		// 判断目录是否存在
		File readDir = new File(MyApplication.getSdDir() + "/driverApp/"
				+ MyApplication.getAccount());
		if (readDir.isDirectory()) {
			File[] filesDir = readDir.listFiles();
			for (File detailedDir : filesDir) {
				if (detailedDir.isDirectory()) {
					File[] detailedFile = detailedDir.listFiles();
					MessageBean m = new MessageBean();
					String imgPath = null;
					for (File file : detailedFile) {

						// 取出txt文本信息
						if (file.getName().contains(".txt")) {
							try (FileInputStream inputStream = new FileInputStream(file.getPath())) {
								byte[] b = new byte[inputStream.available()];
								inputStream.read(b);
								String btoString = new String(b);
								m = JSONObject.parseObject(btoString).toJavaObject(MessageBean.class);
								// 取消通知区推送
								manager.cancel(Integer.parseInt(m.getId()));
								idList.add(m.getId());
								m.setIsChecked(false);
								list.add(m);
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						// 获取图片path
						else if (file.getName().contains(".png")) {
							imgPath = file.getPath();
						}
					}
					// Set after the loop because m is replaced when the .txt is parsed; a
					// directory without an image leaves imgPath null.
					m.setImgPath(imgPath);
				}
			}

			// If the directory itself is missing, neither branch runs and both views keep their
			// layout visibility.
			if (list != null && list.size() != 0) {
				messageList.setVisibility(View.VISIBLE);
				noMessTip.setVisibility(View.GONE);
				adapter.setList(invertOrderList(list));
			} else {
				noMessTip.setVisibility(View.VISIBLE);
				messageList.setVisibility(View.GONE);
			}
		}
	}

	// 倒序
	private List<MessageBean> invertOrderList(List<MessageBean> L) {
		// Exchange sort on post_time in this pattern, swapping whenever an earlier time sits
		// before a later one, so the newest comes first: 10:00, 12:00, 11:00 becomes 12:00, 10:00,
		// 11:00 after comparing positions 0 and 1, then 12:00, 11:00, 10:00 after positions 1 and
		// 2.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		MessageBean temp_r = new MessageBean();
		for (int i = 0; i < L.size() - 1; ++i) {
			for (int j = i + 1; j < L.size(); ++j) {
				ParsePosition pos1 = new ParsePosition(0);
				ParsePosition pos2 = new ParsePosition(0);
				Date d1 = sdf.parse(L.get(i).getPost_time(), pos1);
				Date d2 = sdf.parse(L.get(j).getPost_time(), pos2);
				if (d1.before(d2)) {
					temp_r = L.get(i);
					L.set(i, L.get(j));
					L.set(j, temp_r);
				}
			}
		}
		return L;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.message_back) {
			finish();
		} else if (v.getId() == R.id.deleteMessage) {
			if (delete == 1) {
				new AlertDialog.Builder(MessageAty.this, 3).setTitle("提示").setMessage("确定要删除消息吗?")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								deleteMessage();
							}
						}).setNegativeButton("取消", null).show();
			}
		}
	}

	private void deleteMessage() {
		// Works on a copy holding the same beans so entries can be removed from it while list is
		// still being scanned.
		List<MessageBean> deleteList = new ArrayList<MessageBean>();
		deleteList.addAll(list);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getIsChecked()) {
				for (int y = 0; y < deleteList.size(); y++) {
					if (list.get(i).getId() == deleteList.get(y).getId()) {
						deleteList.remove(y);
						File deleteDir = new File(MyApplication.getSdDir() + "/driverApp/"
								+ MyApplication.getAccount() + "/" + list.get(i).getId());
						if (deleteDir.isDirectory()) {
							// File.delete cannot remove a non-empty directory, so the files inside
							// are deleted before the directory.
							File[] deleteFiles = deleteDir.listFiles();
							for (File deleteFile : deleteFiles) {
								if (deleteFile.exists()) {
									deleteFile.delete();
								}
							}
							deleteDir.delete();
						}
					}
				}
			}
		}
		// list now holds only the unchecked messages; an empty result switches to the empty tip
		// instead of refreshing the adapter.
		list = deleteList;
		if (list != null && list.size() != 0) {
			adapter.setList(list);
		} else {
			noMessTip.setVisibility(View.VISIBLE);
			messageList.setVisibility(View.GONE);
		}
		// Unticking a ticked select-all box fires its listener, which clears every check, sets
		// delete to 0 and restores the unchecked icon.
		allChoice.setChecked(false);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Same cancellation as stopTimer; nulling both fields leaves onResume free to create a new
		// timer.
		if (readTask != null) {
			readTask.cancel();
			readTask = null;
		}
		if (readTimer != null) {
			readTimer.cancel();
			readTimer = null;
		}
	}
}
