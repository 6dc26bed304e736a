package com.finance.taxrate.gstcalculator.Data;

public class LowPassFilter {
	/**
	 * Time smoothing constant for low-pass filter 0 <= alpha <= 1 ; a smaller
	 * value basically means more smoothing
	 */
	private static final float ALPHA = 0.05f;

	/**
	 * Only the static filter method is used; no instances are made.
	 */
	private LowPassFilter(){
		// do nothing
	}

    /**
     * Filter raw data using the low-pass filter
     *
     * @param input
     *            new data point
     * @param prev
     *            previous, smoothed, data point
     * @return smoothed data point
     */
	public static float[] filter(float[] input, float[] prev){
		if(input == null || prev == null){
			throw new NullPointerException("input and prev float arrays must be "
					+ "non-NULL");
		}
		if(input.length != prev.length){
			throw new IllegalArgumentException("input and prev must be the same "
					+ "length");
		}

		/*
	          * OutPut = PreviousOutPut + ALPHA * ( InputValue - PreviousOutPut )
	          */

	    for(int i=0; i<input.length; i++){
			// Moves each value 5% toward the input. For example, prev 10 and input 20 give 10 +
			// 0.05 * 10 = 10.5.
			prev[i] = prev[i] + ALPHA * (input[i] - prev[i]);
		}
		// prev is updated in place and returned, so the caller's array carries the state into the
		// next call.
		return prev;
	}
}
