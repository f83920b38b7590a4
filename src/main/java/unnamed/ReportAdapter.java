/*
 * RecyclerView adapter that shows user reports as cards. onCreateViewHolder inflates the item
 * layout and wraps its six text views in an ItemReportBinding held by the view holder.
 * onBindViewHolder fills those views from the UserReport at the position, setting screenshot
 * visibility, a formatted submit date and a coloured status badge. Items come from the base
 * adapter, compared with the diff callback passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalneno.lite.app.R;
import com.jalneno.lite.app.UserReport;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ReportAdapter extends ChannelAdapterBase {
   public static final ReportDiffCallback diffCallback = new ReportDiffCallback(6);

   public ReportAdapter(ReportDiffCallback diffCallback) {
      super(diffCallback);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.item_user_report, parent, false);
      // missingId is updated just before each lookup, so when a view is absent it still holds that
      // view's id. If tvDate is missing, for example, the exception names the tvDate resource. The
      // layout root must be a MaterialCardView for the cast below.
      int missingId = R.id.tvCategory;
      TextView tvCategory = (TextView)ViewBindings.findChildViewById(R.id.tvCategory, view);
      if (tvCategory != null) {
         missingId = R.id.tvDate;
         TextView tvDate = (TextView)ViewBindings.findChildViewById(R.id.tvDate, view);
         if (tvDate != null) {
            missingId = R.id.tvDescription;
            TextView tvDescription = (TextView)ViewBindings.findChildViewById(R.id.tvDescription, view);
            if (tvDescription != null) {
               missingId = R.id.tvReportId;
               TextView tvReportId = (TextView)ViewBindings.findChildViewById(R.id.tvReportId, view);
               if (tvReportId != null) {
                  missingId = R.id.tvScreenshotUrl;
                  TextView tvScreenshotUrl = (TextView)ViewBindings.findChildViewById(R.id.tvScreenshotUrl, view);
                  if (tvScreenshotUrl != null) {
                     missingId = R.id.tvStatusBadge;
                     TextView tvStatusBadge = (TextView)ViewBindings.findChildViewById(R.id.tvStatusBadge, view);
                     if (tvStatusBadge != null) {
                        ItemReportBinding binding = new ItemReportBinding((MaterialCardView)view, tvCategory, tvDate, tvDescription, tvReportId, tvScreenshotUrl, tvStatusBadge);
                        return new ReportViewHolder(binding);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter((ReportViewHolder)holder, "holder");
      UserReport report = (UserReport)this.getItem(position);
      Context context = holder.itemView.getContext();
      ItemReportBinding binding = ((ReportViewHolder)holder).binding;
      TextView reportIdView = (TextView)binding.tvReportId;
      TextView screenshotView = (TextView)binding.tvScreenshotUrl;
      TextView statusView = (TextView)binding.tvStatusBadge;
      reportIdView.setText(report.getId());
      ((TextView)binding.tvCategory).setText("Category: " + report.getCategory());
      ((TextView)binding.tvDescription).setText(report.getDescription());
      // An empty URL hides the row (8 is View.GONE, 0 is View.VISIBLE). Both branches set
      // visibility, so a recycled row never keeps the previous report's screenshot line.
      if (report.getScreenshotUrl().length() > 0) {
         screenshotView.setVisibility(0);
         screenshotView.setText("Screenshot: " + report.getScreenshotUrl());
      } else {
         screenshotView.setVisibility(8);
      }

      // The timestamp is read as epoch milliseconds by Date. The formatter uses the device's
      // default locale and is built anew on every bind.
      DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy • hh:mm a", Locale.getDefault());
      ((TextView)binding.tvDate).setText("Submitted on " + dateFormat.format(new Date(report.getTimestamp())));
      String status = report.getStatus();
      // Only the exact strings 'In Progress' and 'Resolved' get their own badge. Any other status,
      // including null or different casing, shows as Pending.
      if (Intrinsics.areEqual(status, "In Progress")) {
         statusView.setText("In Progress 🔵");
         statusView.setTextColor(Color.parseColor("#3B82F6"));
      } else if (Intrinsics.areEqual(status, "Resolved")) {
         statusView.setText("Resolved 🟢");
         statusView.setTextColor(Color.parseColor("#10B981"));
      } else {
         statusView.setText("Pending 🟡");
         statusView.setTextColor(Color.parseColor("#F59E0B"));
      }

      MaterialCardView card = (MaterialCardView)binding.root;
      // A new listener is set on each bind, replacing the one from the row's previous item, so
      // focus handling uses the current binding and context.
      card.setOnFocusChangeListener(new FocusChangeListener(3, binding, context));
   }
}
