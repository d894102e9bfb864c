package com.beldalia.driver.bean;

/**
 * 车型: an id and name pair from the "items" / "items<id>" arrays.
 */
public class TypeOfCar {
    private String id;
    private String name;

    public TypeOfCar() {
    }

    public TypeOfCar(String id, String name) {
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
}
