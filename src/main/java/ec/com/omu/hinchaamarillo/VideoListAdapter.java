/*
 * Binds each position of the shared VideoList to a news_item row showing title, reformatted date
 * and thumbnail. Thumbnails come from the VideoList bitmap cache. When one is missing, the row
 * shows a placeholder and asks the image supplier to fetch it, and the result is later stored
 * through setBitmapForID. Each tappable part of the row forwards taps, with the row's position, to
 * the click observer.
 */
package ec.com.omu.hinchaamarillo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class VideoListAdapter extends BaseAdapter {
	private final VideoClickedObserver click_observer;
	private final VideoImageSupplier imageSupplier;
	private final Context context;

	public VideoListAdapter(Context context,
			VideoClickedObserver click_observer, VideoImageSupplier image_supplier) {
		this.context = context;
		this.click_observer = click_observer;
		this.imageSupplier = image_supplier;
	}

	@Override
	public int getCount() {
		return VideoList.Get().list.size();
	}

	@Override
	public Object getItem(int position) {
		return VideoList.Get().list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.news_item, null);
		}

		// A new listener is made on each bind because a recycled view may now show a different
		// position.
		ClickableVideo cv = new ClickableVideo(position, click_observer);
		view.setOnClickListener(cv);

		ImageView newsImage = view.findViewById(R.id.news_image);
		newsImage.setOnClickListener(cv);
		// Bitmaps are keyed by list position, the same number passed to NeedImageForID and
		// setBitmapForID.
		if (VideoList.Get().bitmaps.containsKey(position)) {
			newsImage.setImageBitmap(VideoList.Get().bitmaps.get(position));
		} else {
			newsImage.setImageResource(R.drawable.no_pic);
			imageSupplier.NeedImageForID(position);
		}

		TextView txtTitle = view.findViewById(R.id.news_title);
		txtTitle.setText(VideoList.Get().list.get(position).title);

		txtTitle.setOnClickListener(cv);

		TextView txtDate = view.findViewById(R.id.news_date);
		// Parses stored dates of the form yyyy-MM-dd'T'HH:mm:ss and shows them as weekday, day,
		// month name and year in Spanish for Ecuador.
		SimpleDateFormat fmt = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss", Locale.US); 
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy",
				new Locale("es", "EC"));
		Date date;
		try {
			date = fmt.parse(VideoList.Get().list.get(position).date);
			txtDate.setText(sdf.format(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		txtDate.setOnClickListener(cv);
		return view;
	}

	public void setBitmapForID(int id, Bitmap bmp) {
		VideoList.Get().bitmaps.put(id, bmp);
	}
}
