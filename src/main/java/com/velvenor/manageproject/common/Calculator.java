/*
 * Double arithmetic helpers called on an instance; sum returns a plus b, and parseDouble delegates
 * to Double.parseDouble, which throws NumberFormatException for non-numeric text.
 */
package com.velvenor.manageproject.common;

public class Calculator {

  public double sum(double a, double b){
    return a+b;
  }

  public double substract(double a, double b){
    return 0;
  }

  public double divide(double a, double b){
    return 0;
  }

  public double multiply(double a, double b){
    return 0;
  }


  public double parseDouble(String s){
    return Double.parseDouble(s);
  }

  public double testMock(double a, double b){
    return 0;
  }
}
