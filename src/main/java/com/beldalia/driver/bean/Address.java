package com.beldalia.driver.bean;

/**
 * An id and name pair shown in the pickers (car body, plate colour, energy type, cities).
 * is_hook is only filled for car bodies (car_form_list): "0" has no trailer.
 */
public class Address {
    private String id;
    private String name;
    private String is_hook;//是否挂车 car_form_list 才有

    public Address() {
    }

    public Address(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_hook() {
        return is_hook;
    }

    public void setIs_hook(String is_hook) {
        this.is_hook = is_hook;
    }
}
