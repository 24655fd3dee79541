/*
 * Read-only view of one news article: id, title, category, cover picture and its type, and the
 * page link. Each is exposed by a getter only.
 */
package com.norrirex.fire.net.bean;

/**
 * One article of /news/v1/page; titlePicType is "IMAGE" or "VIDEO".
 */
public class HomeInfoItemModel {
    private Long articleId;
    private String title;
    private String categoryName;
    private String titlePic;
    /**
     * A plain string, not an enum, so the type names must match in case and spelling.
     */
    private String titlePicType;
    private String htmlUrl;

    public Long getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getTitlePicType() {
        return titlePicType;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
