/*
 * Checks that LinearRegression reads the list as x,y pairs, here (0,10), (100,210) and (300,610),
 * and fits slope b and intercept a.
 */
package raltavia.algorithm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LinearRegressionTest {

  @Test
  public void fitsSlopeAndInterceptOfKnownPoints() {
    // y = 2x + 10
    LinearRegression lr = new LinearRegression(new ArrayList<Integer>(
        Arrays.asList(0, 10, 100, 210, 300, 610)));
    assertEquals(2.0f, lr.getB(), 1e-4);
    assertEquals(10.0f, lr.getA(), 1e-3);
  }
}
