package com.norrirex.fire.utils;

public class ClassCommonDataUtils {

    /**
     * Course type of the course page: 2 enrolled (payStatus 1), otherwise 0 free (price equals
     * zero) or 1 paid and not enrolled.
     */
    public static int getCourseType(Integer payStatus, String price) {
        if (payStatus != null && payStatus == 1) {
            return 2;
        }
        return StringUtil.equalZero(price) ? 0 : 1;
    }
}
