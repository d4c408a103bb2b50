/*
 * Stands in for AppIntro's ISlidePolicy (com.github.paolorotolo:appintro 4.1.0, see AppIntro here): a
 * slide that must be satisfied before the pager moves on.
 */
package com.github.paolorotolo.appintro;

public interface ISlidePolicy {
    boolean isPolicyRespected();

    void onUserIllegallyRequestedNextPage();
}
