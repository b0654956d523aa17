package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.TenderDTO;

/**
 * One tender as opened on its own screen.
 */
public class DataOpenTender {
    /**
     * Null when the answer has no data key.
     */
    private TenderDTO data;

    public TenderDTO getData() {
        return data;
    }
}
