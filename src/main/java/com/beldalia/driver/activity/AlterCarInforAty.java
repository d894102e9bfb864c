/*
 * Shows the stored vehicle record in an editable form and either submits the changes or moves
 * straight on to photo upload. onCreate fills the fields from MyApplication.getCarInfor() and
 * starts three GET requests that load the car-body, plate-colour and energy-type choices. Those
 * pickers and the car-type popup write ids into fields (carBodyId, colorCode, energyCode,
 * select_car_type) rather than into views, and the submit handler reads them from there. The
 * submit button runs checkInformation, which validates, then judge marks any difference from the
 * stored record, and alter either opens UploadPhotoActivity or posts the form. The is_hook flag
 * from the stored plate or the chosen car body decides whether the trailer row is shown, and that
 * visibility in turn decides whether the trailer plate is required and sent.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.method.ReplacementTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Address;
import com.beldalia.driver.bean.DriverInforBean;
import com.beldalia.driver.bean.LogisticCompanyBean;
import com.beldalia.driver.bean.TypeOfCar;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.CarBodyPopup;
import com.beldalia.driver.popup.PhotoDialog;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.popup.ReportPopup;
import com.beldalia.driver.popup.TypeOfCarPopup;
import com.beldalia.driver.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlterCarInforAty extends BaseActivity implements View.OnClickListener {
    /**
     * Parallel to useName: index i of each forms one use-nature choice in initData, and the loop
     * runs to useId.length, so useName must be at least as long.
     */
    private static final String[] useId = new String[]{"0", "1", "2"};
    private static final String[] useName = new String[]{
            "货车", "危险货物运输", "其他"};
    private EditText alter_car_number, alter_car_person, alter_car_weight, identification_number, road_license, plate_number, alter_car_length, total_mass, issuing_authority;
    private TextView alter_car_type, alter_car_body, trailer_tip, plate_color, energy_type, natureofuse;
    private Button btn_alter_put;
    private LinearLayout ll_car_Progress, ll_trailer, ll_alter_car_infor;
    /**
     * Car-body choices. The whole list is replaced on each load, and each item's is_hook drives
     * the trailer row when it is picked.
     */
    private List<Address> list;
    /**
     * Plate-colour and energy-type choices, filled by appending in their load callbacks, with each
     * item's id holding the server "code".
     */
    private List<Address> colorList;
    private List<Address> energyList;
    private FileUtils fileUtils;
    private BitmapUtils bitmapUtil;
    private File pic4File;
    private PhotoDialog popupDialog;
    private static final int TAKE_PICTURE_PIC4_BACK = 0x01;
    private static final int ALBUM_PIC4_BACK = 0x02;
    /**
     * Last values read from the form by checkInformation. carBodyId, colorCode and energyCode are
     * ids set by pickers or stored data, not view text, and is_hook starts at "1" until setData or
     * a car-body pick changes it.
     */
    private String use = "", carissuing = "", mass = "", car_number = "", car_person = "",
            car_type = "", car_weight = "", identification = "", license = "",
            plateNumber = "", is_hook = "1", carBodyId = "", carLength = "", colorCode = "", energyCode = "";
    /**
     * Built lazily on the first tap and reset to null when its list finishes loading, so it is
     * rebuilt with the loaded items.
     */
    private CarBodyPopup carBodyPopup;
    /**
     * Source of the carType id and carTypeName that get submitted: seeded from the stored record
     * in setData and replaced whenever the car-type popup returns a choice.
     */
    private TypeOfCar select_car_type;
    private TypeOfCarPopup popup;
    private CarBodyPopup plateColorPopup, energyTypePopup;
    private DriverInforBean driver;
    /**
     * Shows lower-case a-z as upper-case A-Z in the plate fields. Only the display changes and the
     * typed text stays as entered, which is why checkInformation upper-cases both plates itself.
     */
    private ReplacementTransformationMethod listener = new ReplacementTransformationMethod() {
        // Position i here pairs with position i of getReplacement, so both loops must produce 26
        // characters in the same order, e.g. 'c' at index 2 displays as 'C'.
        protected char[] getOriginal() {
            StringBuffer buffer = new StringBuffer();
            //小写字母a-z
            for (int i = 'a'; i <= 'z'; i++) {
                buffer.append((char) i);
            }
            char[] ch = new char[buffer.length()];
            return buffer.toString().toCharArray();
        }

        protected char[] getReplacement() {
            StringBuffer buffer = new StringBuffer();
            //大写字母A-Z
            for (int i = 'A'; i <= 'Z'; i++) {
                buffer.append((char) i);
            }
            char[] ch = new char[buffer.length()];

            return buffer.toString().toCharArray();
        }
    };
    private ReportPopup usePopup;
    private List<LogisticCompanyBean> useList;
    /**
     * Set by judge when any field differs from the stored record, and cleared only after a
     * successful submit, so a failed submit keeps it true for the next try.
     */
    private boolean isAlter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three list loads start after setData, so the form already shows the stored names
        // while the picker choices are still arriving.
        setContentView(R.layout.alter_car_infor);
        super.onCreate(savedInstanceState);
        initData();
        setData();
        readCarBody();
        readPlateColor();
        readenergyType();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch the views below did not consume still clears focus and hides the keyboard before
        // the default handling.
        editLostSoft();
        return super.onTouchEvent(event);
    }

    private void initData() {
        // Each use-nature choice keeps its number in poster and its display text in company, and
        // the popup built next is given this list once and reused on every tap.
        useList = new ArrayList<>();
        for (int i = 0; i < useId.length; i++) {
            LogisticCompanyBean company = new LogisticCompanyBean();
            company.setPoster(useId[i]);
            company.setCompany(useName[i]);
            useList.add(company);
        }
        usePopup = new ReportPopup(this, useList, "use");
        fileUtils = new FileUtils(this);
        bitmapUtil = new BitmapUtils(this);
        list = new ArrayList<>();
        colorList = new ArrayList<>();
        energyList = new ArrayList<>();
        alter_car_length = findViewById(R.id.alter_car_length);
        alter_car_body = findViewById(R.id.alter_car_body);
        ll_alter_car_infor = findViewById(R.id.ll_alter_car_infor);
        alter_car_number = findViewById(R.id.alter_car_number);
        alter_car_person = findViewById(R.id.alter_car_person);
        alter_car_weight = findViewById(R.id.alter_car_weight);
        identification_number = findViewById(R.id.identification_number);
        road_license = findViewById(R.id.road_license);
        plate_number = findViewById(R.id.plate_number);
        alter_car_type = findViewById(R.id.alter_car_type);
        btn_alter_put = findViewById(R.id.btn_alter_put);
        ll_car_Progress = findViewById(R.id.ll_car_Progress);
        select_car_type = new TypeOfCar();
        ll_trailer = findViewById(R.id.ll_trailer);
        trailer_tip = findViewById(R.id.trailer_tip);
        plate_color = findViewById(R.id.plate_color);
        total_mass = findViewById(R.id.total_mass);
        natureofuse = findViewById(R.id.natureofuse);
        issuing_authority = findViewById(R.id.issuing_authority);
        energy_type = findViewById(R.id.energy_type);
    }

    private void readCarBody() {
        // The account and token go in the query string. The callback only runs on a result, so
        // until then the picker has no items.
        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver&f=car_form_list&"
                        + "login="
                        + MyApplication.getAccount()
                        +"&token="+MyApplication.getToken()
                , new DriverHttpUtil.DriverArrayCallBack() {
            // A picker built before the list arrived holds no names, so it is dropped and the next
            // tap builds it with the list.
            public void resultBack(JSONArray array) {
                // Assigning a fresh list, rather than appending, means a repeated load cannot
                // duplicate entries.
                list = JSONArray.parseArray(array.toJSONString(), Address.class);
                carBodyPopup = null;
            }
        });
    }

    private void readPlateColor() {
        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver&f=car_color&"
                        + "login="
                        + MyApplication.getAccount()
                        +"&token="+MyApplication.getToken()
                , new DriverHttpUtil.DriverArrayCallBack() {
            public void resultBack(JSONArray array) {
                // Each item must carry "code" and "name". The code becomes the id that later fills
                // colorCode. A picker built before they arrived is dropped, as for the car body.
                for(int i = 0; i < array.size(); i++) {
                    Address address = new Address();
                    JSONObject object = array.getJSONObject(i);
                    address.setId(object.getString("code"));
                    address.setName(object.getString("name"));
                    // Items are appended, so the list holds whatever has loaded so far and the
                    // picker reads it when it is built.
                    colorList.add(address);
                }
                plateColorPopup = null;
            }
        });
    }

    private void readenergyType() {
        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver&f=car_energy&"
                        + "login="
                        + MyApplication.getAccount()
                        +"&token="+MyApplication.getToken()
                , new DriverHttpUtil.DriverArrayCallBack() {
            public void resultBack(JSONArray array) {
                // Same as the plate colours: "code" becomes energyCode, and a picker built before
                // the items arrived is dropped.
                for(int i = 0; i < array.size(); i++) {
                    Address address = new Address();
                    JSONObject object = array.getJSONObject(i);
                    address.setId(object.getString("code"));
                    address.setName(object.getString("name"));
                    energyList.add(address);
                }
                energyTypePopup = null;
            }
        });
    }

    private void setData() {
        // Prefilling happens only when a stored record with a non-empty car number exists.
        // Otherwise the fields keep their layout defaults, but the listeners below are still
        // registered.
        if (MyApplication.getCarInfor() != null
                && MyApplication.getCarInfor().getCar_num() != null
                && MyApplication.getCarInfor().getCar_num().length() > 0) {
            editLostSoft();
            alter_car_number.setText(MyApplication.getCarInfor().getCar_num());
            alter_car_person.setText(MyApplication.getCarInfor().getOwner());
            alter_car_type.setText(MyApplication.getCarInfor().getCar_type_name());

            // The server's zero value is shown as an empty field. For example, a stored car_height
            // of "0.00" leaves alter_car_weight blank, so it must be refilled before submit
            // passes.
            if (MyApplication.getCarInfor().getCar_height() != null
                    && !MyApplication.getCarInfor().getCar_height().equals("0.00")) {
                alter_car_weight.setText(MyApplication.getCarInfor().getCar_height());
            } else {  //car_height为0.00的转化为“”
                alter_car_weight.setText("");
            }
            identification_number.setText(MyApplication.getCarInfor().getTax_num());
            road_license.setText(MyApplication.getCarInfor().getTax_trans());
            plate_number.setText(MyApplication.getCarInfor().getTra_num());
            // Appending "" turns the stored car type into the string id that alterInformation
            // submits, while the name is kept for display.
            select_car_type.setId(MyApplication.getCarInfor().getCar_type() + "");
            select_car_type.setName(MyApplication.getCarInfor().getCar_type_name());
            alter_car_body.setText(MyApplication.getCarInfor().getCar_form_name());
            //车长
            alter_car_length.setText(MyApplication.getCarInfor().getCar_length());
            // The stored car-body id seeds carBodyId, so submit passes without reopening the
            // car-body picker.
            carBodyId = MyApplication.getCarInfor().getCar_form() + "";
            String plate = MyApplication.getCarInfor().getTra_num();
            // A stored record without a trailer plate counts as no trailer, so showTrailer below
            // hides the trailer row and tip. A stored plate leaves is_hook at "1" and shows them.
            if (plate == null || plate.length() == 0) {
                is_hook = "0";
            }
            //车辆使用性质
            natureofuse.setText(MyApplication.getCarInfor().getUseCharacter());
            //发证机关
            issuing_authority.setText(MyApplication.getCarInfor().getIssuingAuthority());
            //总质量
            if (MyApplication.getCarInfor().getGrossMass() != null
                    && !MyApplication.getCarInfor().getGrossMass().equals("0.00")) {
                total_mass.setText(MyApplication.getCarInfor().getGrossMass());
            } else {  //total_mass为0.00的转化为“”
                total_mass.setText("");
            }
            //车牌颜色
            plate_color.setText(MyApplication.getCarInfor().getCar_color_name());
            //车牌颜色数字标识
            colorCode = MyApplication.getCarInfor().getColor();
            //能源类型
            energy_type.setText(MyApplication.getCarInfor().getCar_energy_name());
            //能源类型数字标识
            energyCode = MyApplication.getCarInfor().getEnergyType();
            showTrailer();
        }
        alter_car_body.setOnClickListener(this);
        alter_car_type.setOnClickListener(this);
        btn_alter_put.setOnClickListener(this);
        // Both plate fields display upper case through the shared transformation method.
        alter_car_number.setTransformationMethod(listener);
        plate_number.setTransformationMethod(listener);
        plate_color.setOnClickListener(this);
        energy_type.setOnClickListener(this);
        natureofuse.setOnClickListener(this);
        // Returning false lets the touch carry on to the normal handling after the keyboard is
        // hidden.
        ll_alter_car_infor.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                editLostSoft();
                return false;
            }
        });
    }

    private void showTrailer() {
        // Only the exact value "0" hides the trailer row; any other value shows it. This
        // visibility is what later decides whether the trailer plate is checked and sent.
        if (is_hook.equals("0")) {
            ll_trailer.setVisibility(View.GONE);
            trailer_tip.setVisibility(View.GONE);
        } else {
            ll_trailer.setVisibility(View.VISIBLE);
            trailer_tip.setVisibility(View.VISIBLE);
        }
    }

    private void checkInformation() {
        // The two plate values are upper-cased here because the transformation method only changes
        // how they look on screen.
        car_number = alter_car_number.getText().toString().trim().toUpperCase();
        car_person = alter_car_person.getText().toString().trim();
        car_type = alter_car_type.getText().toString();
        car_weight = alter_car_weight.getText().toString().trim();
        identification = identification_number.getText().toString().trim();
        license = road_license.getText().toString().trim();
        plateNumber = plate_number.getText().toString().trim().toUpperCase();
        carLength = alter_car_length.getText().toString().trim();    //车长
        use = natureofuse.getText().toString().trim();    //车辆使用性质
        carissuing = issuing_authority.getText().toString().trim();   //发证机关
        mass = total_mass.getText().toString().trim();
        // Checks run in form order and stop at the first empty value with one toast, so the user
        // fixes one field per tap. Identification and road licence are never required.
        if (car_number.isEmpty()) {
            toast("请输入车牌号");
            return;
        } else if (colorCode.isEmpty()) {
            toast("请选择车牌颜色");
            return;
        } else if (car_type.isEmpty()) {
            toast("请选择车型");
            return;
        } else if (carBodyId.isEmpty()) {
            toast("请输入车体");
            return;
        } else if (carLength.isEmpty()) {
            toast("请输入车长");
            return;
        } else if (car_weight.isEmpty()) {
            toast("请输入载重");
            return;
        } else if (mass.isEmpty()) {
            toast("请输入总质量");
            return;
        } else if (use.isEmpty()) {
            toast("请选择使用性质");
            return;
        } else if (carissuing.isEmpty()) {
            toast("请输入发证机关");
            return;
        } else if (energyCode.isEmpty()) {
            toast("请选择能源类型");
            return;
        } else if (car_person.isEmpty()) {
            toast("请输入车辆所有人");
            return;
        } else if (ll_trailer.getVisibility() == View.VISIBLE
                && plateNumber.isEmpty()) {
            toast("请输入挂车车牌号");
            return;
        }
        // Any mismatch sets isAlter. For example, a stored gross mass of "0.00" shown as empty
        // compares "" with "0.00" and counts as a change, as does any stored value that is null.
        judge(car_number, MyApplication.getCarInfor().getCar_num());
        judge(colorCode, MyApplication.getCarInfor().getColor());
        judge(car_type, MyApplication.getCarInfor().getCar_type_name());
        judge(carBodyId, MyApplication.getCarInfor().getCar_form());
        judge(carLength, MyApplication.getCarInfor().getCar_length());
        judge(car_weight, MyApplication.getCarInfor().getCar_height());
        judge(mass, MyApplication.getCarInfor().getGrossMass());
        judge(use, MyApplication.getCarInfor().getUseCharacter());
        judge(carissuing, MyApplication.getCarInfor().getIssuingAuthority());
        judge(energyCode, MyApplication.getCarInfor().getEnergyType());
        judge(car_person, MyApplication.getCarInfor().getOwner());
        judge(identification, MyApplication.getCarInfor().getTax_num());
        judge(license, MyApplication.getCarInfor().getTax_trans());
        judge(plateNumber, MyApplication.getCarInfor().getTra_num());

        alter();
    }

    /**
     * 判断当前编辑信息与之前的是否相等
     *
     * @param edit 当前编辑的信息
     * @param old  之前保存的信息
     */
    private void judge(String edit, String old) {
        // edit is never null here, since every caller passes a trimmed view text or an id field; a
        // null old value therefore always counts as changed.
        if (!edit.equals(old)) {
            isAlter = true;
        }
    }

    private void alter() {
        // With nothing changed, no request is sent and the flow goes straight on to photo upload.
        if (!isAlter) {
            startActivity(new Intent(AlterCarInforAty.this, UploadPhotoActivity.class));
        } else {
            alterInformation();
        }
    }

    private void alterInformation() {
        // The progress view stays up until the post callback hides it, whatever the outcome.
        ll_car_Progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("driverInfor", driver);
        map.put("carNumber", car_number);
        map.put("carPerson", car_person);
        // The car type is sent as the id and name of select_car_type, not the text that validation
        // checked.
        map.put("carType", select_car_type.getId());
        map.put("carTypeName", select_car_type.getName());
        map.put("carWeight", car_weight);
        map.put("identification", identification);
        map.put("license", license);
        // The trailer plate is left out entirely when the trailer row is hidden, rather than sent
        // empty.
        if (ll_trailer.getVisibility() == View.VISIBLE) {
            map.put("plateNumber", plateNumber);
        }
        map.put("carBody", carBodyId);
        map.put("carLength", carLength);
        map.put("color", colorCode);
        map.put("useCharacter", use);
        map.put("issuingAuthority2", carissuing);
        map.put("energyType", energyCode);
        map.put("grossMass", mass);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "alterInformation", map, new DriverHttpCallBack() {
            public void result(JSONObject object) {
                ll_car_Progress.setVisibility(View.GONE);
                // "active" means success, and the other branches turn known failure values into
                // fixed toasts. Any other value is shown to the user as it came back.
                if (object.getString("exp").equals("active")) {
                    toast("提交车辆信息成功");
                    // Clearing isAlter means an immediate resubmit with the same values skips the
                    // post. The refresh calls reload the stored record that later comparisons use.
                    isAlter = false;
                    setLoginOrAlter("flush");
                    readCarInfor();
                    Intent intent = new Intent(AlterCarInforAty.this, UploadPhotoActivity.class);
                    startActivity(intent);
                } else if (object.getString("exp").equals("error")) {
                    toast("提交失败");
                } else if (object.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else {
                    toast(object.getString("exp"));
                }
            }
        });
    }
    
    public void onClick(View view) {
        // The base class handles the click first, and then the switch handles this form's own
        // views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.alter_car_body:
                editLostSoft();
                // The picker is reused across taps until a finished load nulls it, so choices that
                // arrive later are picked up on the next tap.
                if (carBodyPopup == null) {
                    carBodyPopup = new CarBodyPopup(this, list, "车体");
                }
                showpopup(carBodyPopup);
                // The listener is set again on each tap, after the popup is shown, and a selection
                // updates both the label and the id that submit reads.
                carBodyPopup.setListener(new CarBodyPopup.returnSelectItem() {
                    public void selectItem(Address address) {
                        alter_car_body.setText(address.getName());
                        carBodyId = address.getId();
                        // The chosen body decides whether a trailer applies, so the trailer row is
                        // refreshed right away. This can make the trailer plate required or drop
                        // it from the post.
                        is_hook = address.getIs_hook();
                        showTrailer();
                    }
                });
                break;
            case R.id.btn_alter_put:
                editLostSoft();
                checkInformation();
                break;
            case R.id.plate_color:
                //车牌颜色
                editLostSoft();
                if (plateColorPopup == null) {
                    plateColorPopup = new CarBodyPopup(this, colorList, "车牌颜色");
                }
                showpopup(plateColorPopup);
                plateColorPopup.setListener(new CarBodyPopup.returnSelectItem() {
                    public void selectItem(Address address) {
                        plate_color.setText(address.getName());
                        colorCode = address.getId();
                    }
                });
                break;
            case R.id.energy_type:
                //能源类型
                editLostSoft();
                if (energyTypePopup == null) {
                    energyTypePopup = new CarBodyPopup(this, energyList, "能源类型");
                }
                showpopup(energyTypePopup);
                energyTypePopup.setListener(new CarBodyPopup.returnSelectItem() {
                    public void selectItem(Address address) {
                        energy_type.setText(address.getName());
                        energyCode = address.getId();
                    }
                });
                break;

            case R.id.alter_car_type:
                editLostSoft();
                // Unlike the other pickers, a new car-type popup is created on each tap, and its
                // result replaces select_car_type as a whole.
                TypeOfCarPopup popup = new TypeOfCarPopup(this);
                View activityView = LayoutInflater.from(this).inflate(
                        R.layout.alter_car_infor, null);
                popup.showAtLocation(activityView, Gravity.BOTTOM, 0, 0);
                popup.setPopupBackGround(0.7f);
                popup.setTypeListener(new TypeOfCarPopup.ReturnCarOfType() {
                    public void returnType(TypeOfCar car) {
                        alter_car_type.setText(car.getName());
                        select_car_type = car;
                    }
                });
                break;

            case R.id.natureofuse:
                editLostSoft();
                // A fresh, unattached copy of the activity layout is passed as the anchor, the
                // same as for the other popups.
                View view1 = LayoutInflater.from(this).inflate(R.layout.alter_car_infor, null);
                usePopup.showAtLocation(view1, Gravity.BOTTOM,0,0);
                new PopupWindowBackground(this).backgroundAlpha(0.7f);
                usePopup.setStatusPopup(new ReportPopup.StatusListener() {
                    @Override
                    public void backStatus(LogisticCompanyBean logistic) {
                        // Only the display name is read back here, so that text is what
                        // checkInformation submits as useCharacter.
                        natureofuse.setText(logistic.getCompany());
                        natureofuse.setTextColor(getResources().getColor(R.color.typeface_color));
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Shared by the three list pickers: it anchors the popup at the bottom of a freshly inflated
     * layout and dims the window to 0.7 alpha.
     */
    private void showpopup(CarBodyPopup popup) {
        View activityView = LayoutInflater.from(this).inflate(
                R.layout.alter_car_infor, null);
        popup.showAtLocation(activityView, Gravity.BOTTOM, 0, 0);
        new PopupWindowBackground(this).backgroundAlpha(0.7f);
    }

    private void setListener() {
        popupDialog.setOnPhotoClickListener(new PhotoDialog.OnPhotoClickListener() {
            public void takePictureBack(String s) {
                pic4File = fileUtils.createNewFile();
                if (pic4File != null) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(AlterCarInforAty.this, getPackageName() + ".provider", pic4File));
                    startActivityForResult(intent, TAKE_PICTURE_PIC4_BACK);
                }
            }

            public void albumBack(String s) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM_PIC4_BACK);
            }
        });
    }

    private void editLostSoft() {
        //清除焦点并隐藏各输入框的软键盘
        loseFocus();
        // Each of the nine input fields is handled by name, so a new EditText added to the form
        // must be added here to have its keyboard hidden.
        hideKeyboardFrom(alter_car_number);
        hideKeyboardFrom(alter_car_person);
        hideKeyboardFrom(alter_car_weight);
        hideKeyboardFrom(identification_number);
        hideKeyboardFrom(road_license);
        hideKeyboardFrom(plate_number);
        hideKeyboardFrom(alter_car_length);
        hideKeyboardFrom(total_mass);
        hideKeyboardFrom(issuing_authority);
    }


}
