/*
 * Plain mutable holder with a getter and a setter per field and no logic of its own. It performs
 * no checks: the ratings start at 0, and the strings and the image list start at null until they
 * are set.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.model.bean;

import java.util.List;

/**
 * One review card: the order line it reviews and what the user has entered for it so far.
 */
public class AccessBean {
    /**
     * goodsId, parameterId and sizeId are ids kept alongside the display texts title, imgUrl and
     * parameter.
     */
    private String title;
    private String imgUrl;
    private String goodsId;
    private String parameterId;
    private String sizeId;
    private String parameter;
    /**
     * The picked photo paths for this card. The list is null until setImages is called, so readers
     * cannot assume an empty list.
     */
    private List<String> images;
    private String content;
    /**
     * The three ratings are plain ints with no range enforced here; a card nobody has touched
     * reads 0 for each.
     */
    private int ratingNum1;
    private int ratingNum2;
    private int ratingNum3;
    /**
     * commentRating is a String, kept apart from the three int ratings.
     */
    private String commentRating;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRatingNum1() {
        return ratingNum1;
    }

    public void setRatingNum1(int ratingNum1) {
        this.ratingNum1 = ratingNum1;
    }

    public int getRatingNum2() {
        return ratingNum2;
    }

    public void setRatingNum2(int ratingNum2) {
        this.ratingNum2 = ratingNum2;
    }

    public int getRatingNum3() {
        return ratingNum3;
    }

    public void setRatingNum3(int ratingNum3) {
        this.ratingNum3 = ratingNum3;
    }

    public String getCommentRating() {
        return commentRating;
    }

    public void setCommentRating(String commentRating) {
        this.commentRating = commentRating;
    }
}
