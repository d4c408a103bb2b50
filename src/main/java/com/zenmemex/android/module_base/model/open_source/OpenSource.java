/*
 * Plain bean with a name, description and link for one library entry; it has no Gson or Room
 * annotations, so callers fill it through its setters.
 */
package com.zenmemex.android.module_base.model.open_source;

/**
 * A library named on the licences screen.
 */
public class OpenSource {
    private String name;

    private String description;

    private String link;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
