package com.beldalia.driver.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The driver's and the car's profile on app-wl: reading them, the driver form (driverReg) and its photos (picUpload),
 * the car form (alterInformation) and its photos (car), and the lists the car form picks from.
 */
class DriverApi {

    /** The driver bean's photo fields by picUpload's "num". */
    private static final String[] DRIVER_PICS = {"pic_id1", "pic_id2", "pic_drv1"};

    static void register(final FreightServer server) {
        server.seed("/server-data-driver.json");
        server.on("driver.get_profile", call -> profile(server, "drivers", call.user));
        server.on("driver.get_car_profile", call -> profile(server, "cars", call.user));
        server.on("driver.car_form_list", call -> server.table("carForms"));
        server.on("driver.car_color", call -> server.table("carColors"));
        server.on("driver.car_energy", call -> server.table("carEnergies"));
        server.on("driver.car_type_list", call -> {
            // The top level under "items", the children of a type under "items" + its id.
            JSONObject answer = exp("active");
            for (Object row : server.table("carTypes")) {
                JSONObject type = (JSONObject) row;
                String key = "items" + type.getString("parent");
                if (answer.getJSONArray(key) == null) {
                    answer.put(key, new JSONArray());
                }
                JSONObject item = new JSONObject();
                item.put("id", type.getString("id"));
                item.put("name", type.getString("name"));
                answer.getJSONArray(key).add(item);
            }
            return answer;
        });
        server.on("driverReg", call -> {
            JSONObject driver = server.find("drivers", "login", call.user.getString("login"));
            JSONObject form = JSON.parseObject(call.param("driver"));
            if (driver == null || form == null) {
                return exp("error");
            }
            for (String key : new String[]{"driver_name", "driver_idcard", "vehicleClass", "issuingAuthority"}) {
                driver.put(key, form.getString(key));
            }
            driver.put("vehicleClass_name", form.getString("vehicleClass"));
            driver.put("driver_license", form.getString("driver_idcard"));
            // A changed profile is audited again.
            driver.put("status", "0");
            if (driver.getString("id") == null) {
                driver.put("id", String.valueOf(server.nextId("drivers")));
            }
            JSONObject answer = exp("active");
            answer.put("did", driver.getString("id"));
            return answer;
        });
        server.on("picUpload", call -> {
            int num = call.intParam("num", 0);
            JSONObject driver = server.find("drivers", "login", call.user.getString("login"));
            JSONObject form = JSON.parseObject(call.param("driver"));
            if (driver == null || form == null || num < 1 || num > DRIVER_PICS.length) {
                return exp("error");
            }
            return keepPicture(server, driver, DRIVER_PICS[num - 1], form.getString(DRIVER_PICS[num - 1]), "d");
        });
        server.on("alterInformation", call -> {
            JSONObject car = server.find("cars", "login", call.user.getString("login"));
            if (car == null) {
                car = new JSONObject();
                car.put("login", call.user.getString("login"));
                car.put("id", String.valueOf(server.nextId("cars")));
                server.table("cars").add(car);
            }
            String[][] fields = {{"carNumber", "car_num"}, {"carPerson", "owner"}, {"carTypeName", "car_type_name"},
                    {"carWeight", "car_height"}, {"identification", "tax_num"}, {"license", "tax_trans"},
                    {"carBody", "car_form"}, {"carLength", "car_length"}, {"color", "color"},
                    {"useCharacter", "useCharacter"}, {"issuingAuthority2", "issuingAuthority"},
                    {"energyType", "energyType"}, {"grossMass", "grossMass"}};
            for (String[] field : fields) {
                car.put(field[1], call.param(field[0]));
            }
            car.put("car_type", call.intParam("carType", 0));
            // The trailer plate is sent only for a body that pulls a trailer.
            car.put("tra_num", call.params.containsKey("plateNumber") ? call.param("plateNumber") : "");
            car.put("car_form_name", name(server, "carForms", "id", car.getString("car_form")));
            car.put("car_color_name", name(server, "carColors", "code", car.getString("color")));
            car.put("car_energy_name", name(server, "carEnergies", "code", car.getString("energyType")));
            car.put("status", 0);
            return exp("active");
        });
        server.on("car", call -> {
            int num = call.intParam("num", 0);
            JSONObject car = server.find("cars", "login", call.user.getString("login"));
            JSONObject form = JSON.parseObject(call.param("car"));
            if (car == null || form == null || num < 1 || num > 5) {
                return exp("error");
            }
            return keepPicture(server, car, "car_pic" + num, form.getString("car_pic" + num), "c");
        });
    }

    /** The account's row of a table with exp "active", or exp "error" when it has none. */
    static JSONObject profile(FreightServer server, String table, JSONObject user) {
        JSONObject row = server.find(table, "login", user.getString("login"));
        if (row == null) {
            return exp("error");
        }
        JSONObject answer = (JSONObject) row.clone();
        answer.put("exp", "active");
        return answer;
    }

    /** Keeps an uploaded picture (Base64) under a new file name, which the row's field then names; "error" if it isn't one. */
    private static JSONObject keepPicture(FreightServer server, JSONObject row, String field, String base64, String prefix) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64 == null ? "" : base64);
        } catch (IllegalArgumentException e) {
            return exp("error");
        }
        if (bytes.length == 0) {
            return exp("error");
        }
        int n = 1;
        while (server.hasImage(prefix + row.getString("id") + "_" + field + "_" + n + ".jpg")) {
            n++;
        }
        String name = prefix + row.getString("id") + "_" + field + "_" + n + ".jpg";
        server.putImage(name, bytes);
        row.put(field, name);
        return exp("active");
    }

    private static String name(FreightServer server, String table, String key, String value) {
        JSONObject row = server.find(table, key, value);
        return row == null ? null : row.getString("name");
    }
}
