/*
 * Read-only pair of category id and name. The id is kept as a string, not a number.
 */
package com.norrirex.fire.net.bean;

/**
 * One news category of /news/v1/category.
 */
public class HomeInfoTypeModel {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
