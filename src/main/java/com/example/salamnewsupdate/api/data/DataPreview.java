package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.PreviewDto;

/**
 * Wraps the full article returned for one news slug.
 */
public class DataPreview {
    /**
     * Null when the answer has no data key.
     */
    private PreviewDto data;

    public PreviewDto getData() {
        return data;
    }
}
