package com.velvenor.gxjobslearningsystem.entity;

/**
 * One row of nine title and content pairs. Title n goes with content n, for n from 1 to 9.
 */
public interface IPersonalRecordChild {
    String getTitle1();

    void setTitle1(String title1);

    String getTitle2();

    void setTitle2(String title2);

    String getTitle3();

    void setTitle3(String title3);

    String getTitle4();

    void setTitle4(String title4);

    String getTitle5();

    void setTitle5(String title5);

    String getTitle6();

    void setTitle6(String title6);

    String getTitle7();

    void setTitle7(String title7);

    String getTitle8();

    void setTitle8(String title8);

    String getTitle9();

    void setTitle9(String title9);

    String getContent1();

    void setContent1(String content1);

    String getContent2();

    void setContent2(String content2);

    String getContent3();

    void setContent3(String content3);

    String getContent4();

    void setContent4(String content4);

    String getContent5();

    void setContent5(String content5);

    String getContent6();

    void setContent6(String content6);

    String getContent7();

    void setContent7(String content7);

    String getContent8();

    void setContent8(String content8);

    String getContent9();

    void setContent9(String content9);

    /**
     * The showEmpty flag is stored with the row. This interface does not say how it is applied.
     */
    boolean isShowEmpty();

    void setShowEmpty(boolean showEmpty);
}
