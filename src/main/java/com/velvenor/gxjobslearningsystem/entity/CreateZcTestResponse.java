/*
 * Carries a created test's ids, title, question count, score, time, verification type name and end
 * date between components as a Parcelable. writeToParcel writes the nine fields, and the Parcel
 * constructor reads them back in exactly the same order. The platform rebuilds an instance through
 * CREATOR, and the protected constructor is the only way one is made here.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建自测考试的应答,回传给考试列表
 */
public class CreateZcTestResponse implements Parcelable {
    private String examId;
    private String examStaffId;
    private String paperId;
    private String examTitle;
    private double quesNum;
    private String sumScore;
    private String examTime;
    private String verifyTypeName;
    private String examEndDate;

    public String getExamId() {
        return examId;
    }

    public String getExamStaffId() {
        return examStaffId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public double getQuesNum() {
        return quesNum;
    }

    public String getSumScore() {
        return sumScore;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getVerifyTypeName() {
        return verifyTypeName;
    }

    public String getExamEndDate() {
        return examEndDate;
    }

    protected CreateZcTestResponse(Parcel in) {
        examId = in.readString();
        examStaffId = in.readString();
        paperId = in.readString();
        examTitle = in.readString();
        // quesNum is the fifth value in both methods and is read as a double. Moving or changing
        // any read without the matching write shifts every later field.
        quesNum = in.readDouble();
        sumScore = in.readString();
        examTime = in.readString();
        verifyTypeName = in.readString();
        examEndDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examId);
        dest.writeString(examStaffId);
        dest.writeString(paperId);
        dest.writeString(examTitle);
        dest.writeDouble(quesNum);
        dest.writeString(sumScore);
        dest.writeString(examTime);
        dest.writeString(verifyTypeName);
        dest.writeString(examEndDate);
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<CreateZcTestResponse> CREATOR = new Creator<CreateZcTestResponse>() {
        @Override
        public CreateZcTestResponse createFromParcel(Parcel in) {
            return new CreateZcTestResponse(in);
        }

        @Override
        public CreateZcTestResponse[] newArray(int size) {
            // Used when a typed array of these is unparcelled; its entries start as null.
            return new CreateZcTestResponse[size];
        }
    };
}
