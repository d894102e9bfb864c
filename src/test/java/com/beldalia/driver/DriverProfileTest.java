/*
 * Tests the driver and vehicle profile under Robolectric against the server data from AppTestCase:
 * the profile screen, the driver form, the car form and the car-photo upload. Each test logs in
 * and walks there through helpers that wait for loaded data, because several pickers copy their
 * lists when first opened. Pictures come from writing PICTURE to a file: either the camera's
 * output Uri or a temp file behind a fake album cursor. receiveResult then delivers them to the
 * screen. After a save, the tests check the server rows, the toast and the screen started next.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.AlterCarInforAty;
import com.beldalia.driver.activity.AlterDriverInforAty;
import com.beldalia.driver.activity.DriverInforAty;
import com.beldalia.driver.activity.DriverPhotoAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.PhotoStyleActivity;
import com.beldalia.driver.activity.UploadPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/** The driver's and the vehicle's profile: viewing it, editing the driver and the car, and their photos. */
public class DriverProfileTest extends AppTestCase {
    /** An 8x8 picture, as the camera or the album hands it over. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEUlEQVR42mNgmNbxHy8eGQoAZDOHQa9KElMAAAAASUVORK5CYII=");

    /**
     * Shadow of the test application: grants and denies permissions, hands out started intents and
     * reaches popups.
     */
    private ShadowApplication app;

    /**
     * Runs before each test, so every screen starts with these grants and a mounted storage.
     */
    @Before
    public void device() {
        // The driver allowed the camera, the storage and the location; the phone has its storage mounted.
        app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the storage roots of the first test in a static cache; each test has its own storage.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * The profile shows the data read when it opens: the issuing authority is changed after login
     * but before the profile opens, and it still appears. A click on the driver section header
     * hides its fields, the login among them; a second click shows them again.
     */
    @Test
    public void profileIsReadAgainAndItsSectionsFold() {
        MainActivity main = startLoggedIn();
        server.find("drivers", "login", DEMO_LOGIN).put("issuingAuthority", "杭州市公安局");
        DriverInforAty info = openProfile(main);
        waitUntil("the profile", () -> text(info, R.id.tv_car_num).length() > 0);
        assertTrue(visibleTexts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "张师傅", "审核通过", "3301**********1237", "A2", "杭州顺达物流有限公司", "挂接成功", "厢式货车")));
        assertEquals("杭州市公安局", text(info, R.id.tv_issuingAuthority));
        click(info, R.id.ll_driver_infor);
        assertFalse(visibleTexts(info.getWindow().getDecorView()).contains(DEMO_LOGIN));
        click(info, R.id.ll_driver_infor);
        assertTrue(visibleTexts(info.getWindow().getDecorView()).contains(DEMO_LOGIN));
    }

    /**
     * A loaded ID photo means the server image arrived. The licence front opens the viewer with
     * extra licenseFront. The company phone and the consult entry each start a dial intent with
     * their number.
     */
    @Test
    public void photoOpensTheViewerAndPhonesOpenTheDialer() {
        DriverInforAty info = openProfile(startLoggedIn());
        waitUntil("the ID photo", () -> loaded(info, R.id.img_id));
        click(info, R.id.license_front);
        DriverPhotoAty photo = next(DriverPhotoAty.class);
        assertEquals("licenseFront", photo.getIntent().getStringExtra("BUNDLEPHOTO"));
        waitUntil("the licence photo", () -> loaded(photo, R.id.showPhoto));
        click(info, R.id.rl_telphone);
        // toUri(0) compares action and data together; Intent does not define value equality.
        assertEquals(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0571-80000001")).toUri(0), app.getNextStartedActivity().toUri(0));
        click(info, R.id.tv_click_consult);
        assertEquals(Uri.parse("tel:0000-00000000"), app.getNextStartedActivity().getData());
    }

    /**
     * Changing the name and the issuing authority and replacing the ID photo from the album, then
     * pressing next, saves the driver and opens the car form. pic_id1 gets a new file name, while
     * pic_drv1 keeps its seeded one because only the ID photo changed.
     */
    @Test
    public void editedDriverIsSavedThenTheCarFormOpensAndTheProfileShowsIt() throws IOException {
        MainActivity main = startLoggedIn();
        AlterDriverInforAty form = openDriverForm(main);
        type(form, R.id.alter_driver_Name, "李师傅");
        type(form, R.id.et_issuing, "宁波市公安局交通警察支队");
        click(form, R.id.show_img_id);
        album(form);
        click(form, R.id.alter_next);
        next(AlterCarInforAty.class);
        JSONObject driver = server.find("drivers", "login", DEMO_LOGIN);
        assertEquals("李师傅", driver.getString("driver_name"));
        // The edit puts the driver back to status 0, which the profile then shows as pending.
        assertEquals("0", driver.getString("status"));
        assertEquals("d501_pic_id1_1.jpg", driver.getString("pic_id1"));
        assertEquals("licence_501.png", driver.getString("pic_drv1"));
        DriverInforAty info = openProfile(main);
        waitUntil("the new profile", () -> text(info, R.id.driverName).equals("李师傅"));
        assertEquals("宁波市公安局交通警察支队", text(info, R.id.tv_issuingAuthority));
        assertEquals("待审核", text(info, R.id.driverStatus));
        waitUntil("the new ID photo", () -> loaded(info, R.id.img_id));
    }

    /**
     * A driver with no name is asked at start to fill in the driver and car data. The form, given
     * a valid ID number, licence class B1 and three photos (one from the camera, two from the
     * album), saves. Each photo name on the server then refers to a stored image.
     */
    @Test
    public void driverWithNoNameIsSentToTheFormAndSendsItWithThreePhotos() throws IOException {
        server.find("drivers", "login", DEMO_LOGIN).remove("driver_name");
        startLoggedIn();
        confirm("您未填写司机及车辆信息，请填写信息");
        AlterDriverInforAty form = next(AlterDriverInforAty.class);
        assertEquals("待完善信息", text(form, R.id.alter_driver_Status));
        type(form, R.id.alter_driver_Name, "王师傅");
        type(form, R.id.alter_driver_Id, "110105199001011232");
        type(form, R.id.et_issuing, "北京市公安局");
        // Row 3 of the licence class wheel is B1, as the next line checks.
        pickWheel(form, R.id.et_car_type, 3);
        assertEquals("B1", text(form, R.id.et_car_type));
        click(form, R.id.ll_id_pic_add);
        // false: the same form instance receives the camera result.
        camera(form, false);
        click(form, R.id.ll_pic_id2);
        album(form);
        click(form, R.id.pic3_add);
        album(form);
        click(form, R.id.alter_next);
        next(AlterCarInforAty.class);
        assertEquals("提交司机信息成功", latestToast());
        JSONObject driver = server.find("drivers", "login", DEMO_LOGIN);
        assertEquals("王师傅", driver.getString("driver_name"));
        assertEquals("B1", driver.getString("vehicleClass"));
        for (String field : new String[]{"pic_id1", "pic_id2", "pic_drv1"}) {
            assertTrue(field, server.hasImage(driver.getString(field)));
        }
    }

    /**
     * Each press of next with a gap gets its own toast and starts no screen. The checks run in
     * this order: name, ID present, ID check character, age, ID front photo. Nothing reaches the
     * server.
     */
    @Test
    public void driverFormRefusesMissingAndWrongFields() {
        server.find("drivers", "login", DEMO_LOGIN).remove("driver_name");
        startLoggedIn();
        confirm("您未填写司机及车辆信息，请填写信息");
        AlterDriverInforAty form = next(AlterDriverInforAty.class);
        refused(form, R.id.alter_next, "请输入司机姓名");
        type(form, R.id.alter_driver_Name, "王师傅");
        refused(form, R.id.alter_next, "请输入身份证号");
        // The last character is not the ID number's check character.
        type(form, R.id.alter_driver_Id, "110105199001011233");
        refused(form, R.id.alter_next, "请输入正确的身份证号");
        // The birth date digits give 1940, so the driver falls outside the 18 to 70 range the
        // toast names.
        type(form, R.id.alter_driver_Id, "11010519400101123X");
        refused(form, R.id.alter_next, "司机的年龄限18~70岁");
        // A valid ID number; the photo is now the only gap left.
        type(form, R.id.alter_driver_Id, "110105199001011232");
        refused(form, R.id.alter_next, "请输入身份证正面照片");
        // The name was only typed, never sent, so the server's driver still has none.
        assertEquals(null, server.find("drivers", "login", DEMO_LOGIN).getString("driver_name"));
    }

    /**
     * With storage denied, choosing the album shows the app's permission explanation popup. Its OK
     * button opens this package's page in the system app settings.
     */
    @Test
    public void photoWithoutPermissionLeadsToTheAppSettings() {
        AlterDriverInforAty form = openDriverForm(startLoggedIn());
        // Denied only after the form is open, so the form itself loaded with every grant.
        app.denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.img_pic3);
        click(popup().findViewById(R.id.album));
        View permission = popup();
        assertEquals("“云司机”想访问您的存储权限（包括相册），为了上传个人信息的图片或上传运输凭证",
                ((android.widget.TextView) permission.findViewById(R.id.tv_permission_string)).getText().toString());
        click(permission.findViewById(R.id.tv_ok));
        Intent settings = app.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.beldalia.driver"), settings.getData());
    }

    /**
     * The plate is typed in lower case and saved in upper case. The type is chosen through three
     * levels. Body row 3 reveals the trailer plate, which then becomes required. Plate colour,
     * energy and use are chosen, and saving opens the photo screen and reloads the car in
     * MyApplication.
     */
    @Test
    public void editedCarIsSavedThenThePhotosOpen() {
        AlterCarInforAty car = openCarForm(startLoggedIn());
        assertEquals(View.GONE, car.findViewById(R.id.ll_trailer).getVisibility());
        type(car, R.id.alter_car_number, "浙b77777");
        // Positions 0, 0 and 1 pick one grid item at each of three levels; the server stores the
        // result as type id 13.
        chooseType(car, 0, 0, 1);
        assertEquals("重型封闭厢式货车", text(car, R.id.alter_car_type));
        pickWheel(car, R.id.alter_car_body, 3);
        // The semi-trailer body pulls a trailer, whose plate is then required.
        assertEquals(View.VISIBLE, car.findViewById(R.id.ll_trailer).getVisibility());
        refused(car, R.id.btn_alter_put, "请输入挂车车牌号");
        type(car, R.id.plate_number, "浙c1234挂");
        pickWheel(car, R.id.plate_color, 0);
        pickWheel(car, R.id.energy_type, 2);
        click(car, R.id.natureofuse);
        click(popup().findViewById(R.id.rl_item2));
        click(car, R.id.btn_alter_put);
        next(UploadPhotoActivity.class);
        assertEquals("提交车辆信息成功", latestToast());
        JSONObject saved = server.find("cars", "login", DEMO_LOGIN);
        assertEquals("浙B77777", saved.getString("car_num"));
        assertEquals(13, saved.getIntValue("car_type"));
        assertEquals("半挂车", saved.getString("car_form_name"));
        assertEquals("浙C1234挂", saved.getString("tra_num"));
        assertEquals("蓝色", saved.getString("car_color_name"));
        assertEquals("电", saved.getString("car_energy_name"));
        assertEquals("危险货物运输", saved.getString("useCharacter"));
        // Waits for MyApplication's car to carry the new plate before the test ends.
        waitUntil("the car re-read", () -> "浙B77777".equals(MyApplication.getCarInfor().getCar_num()));
    }

    /**
     * The car body list request is held on a latch. The picker opened before the list arrives is
     * closed again. After the list loads, a second tap shows its rows, so row 3 can be picked.
     */
    @Test
    public void aCarBodyPickerOpenedBeforeItsListCameShowsItOnTheNextTap() {
        CountDownLatch bodies = new CountDownLatch(1);
        // server.on replaces the answer to this call; the handler blocks until countDown, so the
        // car form's request stays open.
        server.on("driver.car_form_list", call -> {
            try {
                bodies.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return server.table("carForms");
        });
        click(openDriverForm(startLoggedIn()), R.id.alter_next);
        AlterCarInforAty car = next(AlterCarInforAty.class);
        click(car, R.id.alter_car_body);
        // The first picker is closed while the list is still empty.
        click(popup().findViewById(R.id.car_body_close));
        // Releasing the latch lets the request answer with the carForms table.
        bodies.countDown();
        waitUntil("the car bodies", () -> loaded(car, "list"));
        pickWheel(car, R.id.alter_car_body, 3);
        assertEquals("半挂车", text(car, R.id.alter_car_body));
    }

    /**
     * Item 0 under first-level item 1 ends the choice at level two when it has no children.
     * Emptied length and owner fields are each refused, and the server row keeps its old type name
     * because nothing is saved.
     */
    @Test
    public void carTypeWithNoChildrenIsChosenAtItsLevelAndMissingFieldsAreRefused() {
        AlterCarInforAty car = openCarForm(startLoggedIn());
        chooseType(car, 1, 0);
        assertEquals("轻型厢式货车", text(car, R.id.alter_car_type));
        type(car, R.id.alter_car_length, "");
        refused(car, R.id.btn_alter_put, "请输入车长");
        type(car, R.id.alter_car_length, "4.2");
        type(car, R.id.alter_car_person, "");
        refused(car, R.id.btn_alter_put, "请输入车辆所有人");
        assertEquals("重型厢式货车", server.find("cars", "login", DEMO_LOGIN).getString("car_type_name"));
    }

    /**
     * The registration photo is replaced from the camera while the screen is recreated, and the
     * body photo from the album. Finishing saves those two under new names, keeps car_pic2, and
     * returns to MainActivity on the mine tab.
     */
    @Test
    public void changedCarPhotosAreUploadedThenTheMineTabShowsTheNewCar() throws IOException {
        UploadPhotoActivity photos = openCarPhotos(openCarForm(startLoggedIn()));
        waitUntil("the car photos", () -> loaded(photos, R.id.show_car_body));
        // the screen is made again while the camera is open, and the picture still fills its slot
        click(photos, R.id.add_registration);
        // true: the camera result goes to a recreated screen, which must still put the picture in
        // its slot.
        UploadPhotoActivity remade = camera(photos, true);
        waitUntil("the car photos", () -> loaded(remade, R.id.show_car_body));
        click(remade, R.id.show_car_body);
        album(remade);
        click(remade, R.id.alter_photo_next);
        MainActivity main = next(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_three)).isChecked());
        JSONObject saved = server.find("cars", "login", DEMO_LOGIN);
        assertEquals("c601_car_pic1_1.jpg", saved.getString("car_pic1"));
        assertEquals("c601_car_pic4_1.jpg", saved.getString("car_pic4"));
        assertEquals("car_front_601.png", saved.getString("car_pic2"));
        // Waits until MyApplication holds a car again before reading its photo.
        waitUntil("the new car", () -> MyApplication.getCarInfor() != null);
        assertEquals("c601_car_pic4_1.jpg", MyApplication.getCarInfor().getCar_pic4());
    }

    /**
     * Without car_pic1, the driver entry opens the driver form directly. Through it and the car
     * form, the photo screen refuses next and asks for the 45 degree body photo. The sample page
     * shows the licence side sample from a mipmap resource.
     */
    @Test
    public void missingCarPhotosAreAskedForAndSamplesShow() {
        server.find("cars", "login", DEMO_LOGIN).remove("car_pic1");
        MainActivity main = startLoggedIn();
        // With no car photo the driver entry reads "完善信息" and opens the form itself.
        click(main, R.id.tab_three);
        click(main, R.id.driver_infor);
        click(next(AlterDriverInforAty.class), R.id.alter_next);
        UploadPhotoActivity photos = openCarPhotos(ready(next(AlterCarInforAty.class)));
        refused(photos, R.id.alter_photo_next, "请输入车身45度照片");
        click(photos, R.id.checksample);
        PhotoStyleActivity samples = next(PhotoStyleActivity.class);
        click(samples, R.id.img_license_side);
        DriverPhotoAty sample = next(DriverPhotoAty.class);
        ImageView view = sample.findViewById(R.id.showPhoto);
        // getCreatedFromResId tells which resource the drawable was built from.
        assertEquals(R.mipmap.licenseside, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    // ---- the way there

    /** The mine tab's driver entry. */
    private static DriverInforAty openProfile(MainActivity main) {
        // The driver entry is pressed only after the mine tab's progress view hides; callers wait
        // for the profile data.
        click(main, R.id.tab_three);
        waitUntil("the mine tab", () -> main.findViewById(R.id.my_information_pb).getVisibility() == View.GONE);
        click(main, R.id.driver_infor);
        return next(DriverInforAty.class);
    }

    /**
     * Opens the profile and waits for the name, so the edit button acts on loaded data. It then
     * confirms the warning that an edit needs a new review.
     */
    private AlterDriverInforAty openDriverForm(MainActivity main) {
        DriverInforAty info = openProfile(main);
        waitUntil("the profile", () -> text(info, R.id.driverName).length() > 0);
        click(info, R.id.tv_alter_infor);
        confirm("修改信息后，需重新进行审核，确认修改吗?");
        return next(AlterDriverInforAty.class);
    }

    /** Unchanged, the driver form goes on to the car form without a request. */
    private AlterCarInforAty openCarForm(MainActivity main) {
        // ready holds the form until its three picker lists have loaded.
        click(openDriverForm(main), R.id.alter_next);
        return ready(next(AlterCarInforAty.class));
    }

    private static AlterCarInforAty ready(AlterCarInforAty car) {
        // list, colorList and energyList must all be non-empty before a picker is opened; the body
        // picker reads list.
        waitUntil("the lists", () -> loaded(car, "list") && loaded(car, "colorList") && loaded(car, "energyList"));
        return car;
    }

    private UploadPhotoActivity openCarPhotos(AlterCarInforAty car) {
        // Pressing save starts the photo screen; callers pass a form made ready first.
        click(car, R.id.btn_alter_put);
        return next(UploadPhotoActivity.class);
    }

    // ---- the person's hands

    /** A person waits for the car form's lists before opening their pickers: the pickers copy them when first opened. */
    private static boolean loaded(AlterCarInforAty car, String list) {
        try {
            // Reads the private field by name; a field that does not exist fails the test with an
            // AssertionError.
            java.lang.reflect.Field field = AlterCarInforAty.class.getDeclaredField(list);
            field.setAccessible(true);
            return !((java.util.List<?>) field.get(car)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Presses the button and expects exactly this toast and no started screen. peek leaves any
     * recorded intent in place.
     */
    private static void refused(Activity activity, int button, String message) {
        click(activity, button);
        assertEquals(message, latestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** Presses the positive button of the shown dialog with this message. */
    static void confirm(String message) {
        // A one-element array lets the lambda hand out the dialog it found.
        final AlertDialog[] found = new AlertDialog[1];
        waitUntil("the dialog " + message, () -> {
            // Scans every dialog shown so far and keeps a showing AlertDialog with this message;
            // if several match, the last one wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog instanceof AlertDialog
                        && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        click(found[0].getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Content view of the most recent popup window, the one the previous click opened.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the wheel's row in the CarBodyPopup that the view opens, and confirms. */
    private static void pickWheel(Activity activity, int id, int row) {
        click(activity, id);
        View popup = popup();
        ((AdapterView<?>) popup.findViewById(R.id.wheelView)).performItemClick(null, row, row);
        // The pick is sent with the popup's confirm button.
        click(popup.findViewById(R.id.btn_car_body));
    }

    /** Chooses a car type in TypeOfCarPopup, one grid position a level. */
    private static void chooseType(Activity activity, int... positions) {
        click(activity, R.id.alter_car_type);
        View popup = popup();
        AdapterView<?> grid = popup.findViewById(R.id.car_type_grid);
        // One tab per level. A level's item is clicked only once its tab is checked and the grid
        // has items, since the grid is refilled for each level.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three};
        for (int level = 0; level < positions.length; level++) {
            int tab = tabs[level];
            waitUntil("the car types", () -> ((RadioButton) popup.findViewById(tab)).isChecked() && grid.getCount() > 0);
            grid.performItemClick(null, positions[level], positions[level]);
        }
        // The popup closes when the chosen item has no further level; waiting for that marks the
        // choice as done.
        waitUntil("the chosen type", () -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Takes a picture: the camera writes it into the file that the app shares with it. With remake, the screen is
     * made again while the camera is open; the screen that gets the picture is returned.
     */
    private <T extends Activity> T camera(T activity, boolean remake) throws IOException {
        // Starts from the photo source popup the previous click opened.
        click(popup().findViewById(R.id.takePic));
        Intent capture = app.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output Uri's path starts with /external/; the rest is the file's path under external
        // storage, where the picture is written before the result arrives.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length())));
        // With remake, the picture goes to the screen remade returns, not to the original
        // instance.
        T shown = remake ? remade(activity) : activity;
        shadowOf(shown).receiveResult(capture, Activity.RESULT_OK, null);
        return shown;
    }

    /** Picks a picture in the album, which answers with a content Uri whose _data column is the file. */
    private void album(Activity activity) throws IOException {
        click(popup().findViewById(R.id.album));
        Intent pick = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A fresh temp file per call gives each album pick its own name and its own Uri.
        final File file = File.createTempFile("album", ".png");
        write(file);
        // The Uri only has to be distinct; the app reads the cursor registered for it.
        Uri uri = Uri.parse("content://gallery/images/" + file.getName().hashCode());
        // The cursor moves to first for any call, maps only the _data column to index 0 and
        // returns the file's path for any column index.
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Answers the pick intent with the content Uri, as the album would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static void write(File file) throws IOException {
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PICTURE);
        }
    }

    /** True once the view shows a picture from the server (8 pixels wide) instead of its placeholder. */
    private static boolean loaded(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 8;
    }
}
