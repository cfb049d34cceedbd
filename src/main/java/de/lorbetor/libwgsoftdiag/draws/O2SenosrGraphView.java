/*
 * Draws a fixed, precomputed curve over two dashed reference lines, with vertical markers,
 * horizontal spans, short ticks and text labels placed at set fractions of the view. The instance
 * initializer builds the curve values and the dash effect once per view. onDraw reads the view
 * size on each pass and scales every position to it, so the figure stretches with the view and
 * takes no data from outside.
 */
package de.lorbetor.libwgsoftdiag.draws;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class O2SenosrGraphView extends View {
	private Paint graphPaint=new Paint();
	private Paint textPaint=new Paint();
	private Paint gridPaint=new Paint();
	/**
	 * Number of x steps the plot width is split into. onDraw joins entries 1 to pointCount - 1, so
	 * with 98 only entries 1 to 97 of curveValues are drawn.
	 */
	int pointCount=98;
	/**
	 * Curve heights in percent of the view height, counted up from the bottom edge: onDraw maps a
	 * value v to y = (100 - v) * height / 100.
	 */
	private int[] curveValues;

	
	/**
	 * Dash pattern of 80 units drawn and 40 left out. It is set on textPaint, so the two reference
	 * lines come out dashed.
	 */
	DashPathEffect dashEffect;
	
    public O2SenosrGraphView(Context context) {
    	super(context);
    	
		
	}

    public O2SenosrGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        
		
		// This block fills curveValues and dashEffect for every constructor; onDraw reads both.
		// Index 0 and index 99 keep the value 0.
		curveValues=new int[100];
		
		//Kurve erzeugen
		for(int x=0; x < 16;x++){
			// The first loop writes indices 1 to 16 with offset 4.5; for x = 0, xk is 0 and index
			// 1 gets round(4.5 * 12) = 54.
			double xk=x*0.099;
			curveValues[x+1]=(int) Math.round(( 4.5+-Math.sin(xk*2.3)*2.5+xk*1.0*0.1 )*12);
		}
		// The second loop starts at x = 16 and overwrites index 16, so offset 3.8 applies from
		// index 16 on; x = 16 gives xk = 1.584 and round((3.8 + 1.202 + 0.158) * 12) = 62.
		for(int x=16; x < 99;x++){
			double xk=x*0.099;
			curveValues[x]=(int) Math.round(( 3.8+-Math.sin(xk*2.3)*2.5+xk*1.0*0.1 )*12);
		}
		
		float[] value={80f,40f};
    	dashEffect = new DashPathEffect(value, 0);    	  
    } 

    public O2SenosrGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        float minDimension=(float) getHeight();
        float maxDimension=(float) getWidth();
        
        // The integer halves of width and height are compared before the float conversion; a 700 x
        // 400 view gives 200 here and a label size of 200 / 7, about 28.6.
        float mittelpunkt =  Math.min(getWidth()/2, getHeight()/2);
        float mittelpunkt_y = mittelpunkt;
        
        // Feste Breite bei Skalierung
        graphPaint.reset();
        graphPaint.setStyle(Style.STROKE);
        graphPaint.setAntiAlias(true);
        graphPaint.setColor(Color.BLUE);
        graphPaint.setTextAlign(Align.CENTER);
        graphPaint.setStrokeWidth(3);
        
        gridPaint.reset();
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStyle(Style.STROKE);
        gridPaint.setAntiAlias(true);

        textPaint.reset();
        textPaint.setColor(0xFF1C1C1C);     
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(mittelpunkt_y/7);
        textPaint.setStyle(Style.FILL_AND_STROKE);
        textPaint.setPathEffect(dashEffect);
        
        
        // The layer type is switched only while it is not yet software, so later draws do not
        // request it again.
        if( Build.VERSION.SDK_INT >= 11 && getLayerType() != View.LAYER_TYPE_SOFTWARE ){
        	setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
        }


    	// Referenzlinien
    	canvas.drawLine( 0, (float) (minDimension*30/100), getWidth(), (float) (minDimension*30/100), textPaint );
    	canvas.drawLine( 0, (float) (minDimension*70/100), getWidth(), (float) (minDimension*70/100), textPaint );        
    	
    	// Kurve
		float pointSteps=(float) (maxDimension*0.05);
		float pointStep=(float) ((maxDimension-pointSteps-pointSteps)/pointCount);
		float faktorHeight=minDimension/100;	
		// Each pass joins entry adcValue to entry adcValue + 1, so the first segment starts at
		// margin + pointStep; at height 400 the value 54 lands at y = 184.
		for(int adcValue=1;adcValue < pointCount - 1; adcValue++){    		
			canvas.drawLine( 
					(float) (pointSteps+(adcValue*pointStep)), 
					(float) ( (100-curveValues[adcValue])*faktorHeight ), 
					(float) (pointSteps+((adcValue+1)*pointStep)), 
					(float) ( (100-curveValues[adcValue+1])*faktorHeight ),
					graphPaint);
    	}
	
		// Gitter
		canvas.drawLine( (float) (pointStep*16), (float) (minDimension*70/100), (float) (pointStep*16), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*23.1), (float) (minDimension*30/100), (float) (pointStep*23.1), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*29.2), (float) (minDimension*30/100), (float) (pointStep*29.2), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*36), (float) (minDimension*70/100), (float) (pointStep*36), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*43.7), (float) (minDimension*70/100), (float) (pointStep*43.7), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*70.5), (float) (minDimension*70/100), (float) (pointStep*70.5), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*74), (float) (minDimension*50/100), (float) (pointStep*74), (float) (minDimension*85/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*89), (float) (minDimension*50/100), (float) (pointStep*89), (float) (minDimension*85/100), gridPaint );
    	
    	// Horizontal spans at 84 percent of the height join the marker pairs drawn above.
    	canvas.drawLine( (float) (pointStep*16), (float) (minDimension*84/100), (float) (pointStep*23.1), (float) (minDimension*84/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*29.2), (float) (minDimension*84/100), (float) (pointStep*36), (float) (minDimension*84/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*43.7), (float) (minDimension*84/100), (float) (pointStep*70.5), (float) (minDimension*84/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*74), (float) (minDimension*84/100), (float) (pointStep*89), (float) (minDimension*84/100), gridPaint );
    	
    	canvas.drawLine( (float) (pointStep*38), (float) (minDimension*80.2/100), (float) (pointStep*42), (float) (minDimension*80.2/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*79.5), (float) (minDimension*15/100), (float) (pointStep*83.5), (float) (minDimension*15/100), gridPaint );
    	
    	// These ticks are four steps wide and centred on the markers at 74 and 89.
    	canvas.drawLine( (float) (pointStep*72), (float) (minDimension*50/100), (float) (pointStep*76), (float) (minDimension*50/100), gridPaint );
    	canvas.drawLine( (float) (pointStep*87), (float) (minDimension*50/100), (float) (pointStep*91), (float) (minDimension*50/100), gridPaint );
    	
    	// Textbeschriftung
    	canvas.drawText("$01", (float) (pointStep*76), (float) (minDimension*50/100)-faktorHeight, textPaint);
    	canvas.drawText("$02", (float) (pointStep*91), (float) (minDimension*50/100)-faktorHeight, textPaint);
    	canvas.drawText("$03", (float) (pointStep), (float) (minDimension*70/100)+textPaint.getTextSize(), textPaint);
    	canvas.drawText("$04", (float) (pointStep), (float) (minDimension*30/100)-faktorHeight, textPaint);
    	
    	canvas.drawText("$05", (float) (pointStep*16), (float) (minDimension*92/100)-faktorHeight, textPaint);
    	canvas.drawText("$06", (float) (pointStep*29), (float) (minDimension*92/100)-faktorHeight, textPaint);
    	canvas.drawText("$07", (float) (pointStep*44), (float) (minDimension*81/100)-faktorHeight, textPaint);
    	canvas.drawText("$08", (float) (pointStep*83), (float) (minDimension*15/100)-faktorHeight, textPaint);
    	canvas.drawText("$09", (float) (pointStep*55), (float) (minDimension*92/100)-faktorHeight, textPaint);
    	canvas.drawText("$0A", (float) (pointStep*79), (float) (minDimension*92/100)-faktorHeight, textPaint);
    	
    }	  
}
