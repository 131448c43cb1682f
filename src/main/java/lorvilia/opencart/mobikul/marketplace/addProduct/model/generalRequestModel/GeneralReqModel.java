/*
 * Plain getter and setter pairs for the general fields of one language tab. Setters only store the
 * value, with no change notification and no checks, so empty or null text passes through as given.
 * Every field is null until it is set.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.generalRequestModel;

/**
 * The general form of one language tab (the formData of its binding).
 */
public class GeneralReqModel {
    private String name;
    private String description;
    /**
     * metaTitle, metaDescription and metaKeyword are camelCase here, unlike the meta_title style
     * names in ProductDescription.
     */
    private String metaTitle;
    private String metaDescription;
    private String metaKeyword;
    private String tag;
    /**
     * Ties this tab's texts to one store language, kept as a string like
     * generalModel.Language.languageId.
     */
    private String languageId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public String getMetaKeyword() {
        return metaKeyword;
    }

    public void setMetaKeyword(String metaKeyword) {
        this.metaKeyword = metaKeyword;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }
}
