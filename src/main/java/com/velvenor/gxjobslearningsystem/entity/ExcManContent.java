/*
 * Pairs a job number with a person's name, where equality and hashing use only the name.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class ExcManContent implements Serializable{
    public String jobno ;
    public String excManName ;

    public ExcManContent() {
    }

    public ExcManContent(String jobno, String excManName) {
        this.jobno = jobno;
        this.excManName = excManName;
    }

    public String getJobno() {
        return jobno;
    }

    public void setJobno(String jobno) {
        this.jobno = jobno;
    }

    public String getExcManName() {
        return excManName;
    }

    public void setExcManName(String excManName) {
        this.excManName = excManName;
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same excManName are equal even when jobno differs, so in a HashSet or
        // as map keys, entries with a repeated name collapse into one.
        if (!(o instanceof ExcManContent)) return false;
        return this.excManName.equals(((ExcManContent)o).excManName);
    }

    @Override
    public int hashCode() {
        return excManName.hashCode();
    }
}
