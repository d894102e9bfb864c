package com.beldalia.driver.bean;

/**
 * A bank of the card binding. BindCardActivity only declares a list of it.
 */
public class BankBean {
}
