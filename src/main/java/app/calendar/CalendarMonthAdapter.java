/*
 * One adapter class serves three lists, and the constructor that runs decides which: calendar
 * months for a CalendarMonthRecyclerView, Canvas2 items for a GarraNorFragment, or CategoryInfo
 * word lists for a WordListsFragment. The kind field set there drives every switch: c turns the
 * item at a position into a long id, h builds the matching holder and f fills it. Because host and
 * source are typed Object and hold different things per kind, each branch casts them back. Adapter
 * kinds 0, 1 and 2 map to MonthDiffCallback kinds 0, 2 and 4.
 */
package app.calendar;

import M0.I_2;
import M0.r0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j0_2;

import app.binding.ImageItemBinding;
import config.AppConfig;
import app.dates.DateFormats;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import app.garranor.GarraNorItemHolder;

import com.melnetec.library.calendar.CalendarMonthView;
import com.melnetec.library.collapsingcalendar.CalendarMonthRecyclerView;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;
import com.google.android.gms.internal.measurement.z1_2;

import j$.time.LocalDate;

import java.util.List;

import t6.j_2;

import wordlists.WordListViewHolder;

public final class CalendarMonthAdapter extends I_2 {

    // 0: calendar months, 1: poem list, 2: word lists
    public final int kind;
    /**
     * Kind 0 keeps the CalendarMonthRecyclerView here and passes it to each CalendarMonthHolder;
     * kinds 1 and 2 keep the LayoutInflater that h inflates rows with.
     */
    public final Object source;
    /**
     * Kind 0 keeps the Context for new CalendarMonthViews here; kinds 1 and 2 keep the fragment
     * that is handed to each new holder.
     */
    public final Object host;

    /**
     * Month-list constructor: kind 0, diffed by date. The Context goes into host and the recycler
     * view into source, and h depends on that placement.
     */
    public CalendarMonthAdapter(
            Context context, CalendarMonthRecyclerView host) {
        super(new MonthDiffCallback(0));
        this.kind = 0;
        j_2.f("context", context);
        this.host = context;
        this.source = host;
        j(true);
    }

    /**
     * For months the id is the epoch day of the month's date, so distinct dates never share an id.
     * Canvas and category rows use their id field, and a null item gives 0, so all null rows share
     * one id.
     */
    @Override
    public final long c(int position) {
        switch (this.kind) {
            case 0:
                return ((CalendarMonth) k(position)).date.toEpochDay();
            case 1:
                Canvas2 canvas = (Canvas2) k(position);
                return canvas != null ? canvas.id : 0L;
            default:
                CategoryInfo category = (CategoryInfo) k(position);
                return category != null ? category.id : 0L;
        }
    }

    @Override
    public final void f(r0_2 holder, int position) {
        Integer valueOf;
        switch (this.kind) {
            case 0: {

                CalendarMonthHolder monthHolder = (CalendarMonthHolder) holder;
                // The month is read through k using the holder's f() value, not the position
                // argument, and it is kept on the holder.
                monthHolder.month = (CalendarMonth) k(monthHolder.f());
                CalendarConfigProvider callbacks = monthHolder.callbacks;
                CalendarConfig config = callbacks.getConfig();
                View view = monthHolder.z;
                // Only a CalendarMonthView gets its dates bound; any other view goes straight to
                // the alpha step.
                CalendarMonthView calendarMonthView = view instanceof CalendarMonthView ?
                        (CalendarMonthView) view : null;
                if (calendarMonthView != null) {
                    calendarMonthView.setCallbacks(callbacks);
                    CalendarMonth calendarMonth = monthHolder.month;
                    // The arguments run month date, first weekday, end date, start date, and this
                    // order must match bindDates.
                    calendarMonthView.bindDates(calendarMonth != null ? calendarMonth.date : null,
                            config.firstDayOfWeek, config.endDate, config.startDate);
                }
                // The row is fully opaque only when j_2.a holds for todayDate and this month's
                // date; every other month is drawn at 0.35 alpha.
                view.setAlpha(j_2.a(config.todayDate,
                        monthHolder.month != null ? monthHolder.month.date : null) ?
                        1.0f : 0.35f);
                return;

            }
            case 1: {

                GarraNorItemHolder itemHolder = (GarraNorItemHolder) holder;
                // The item is taken through k with the holder's e() value and kept on the holder;
                // a null item shows null title text.
                Canvas2 item = (Canvas2) k(itemHolder.e());
                itemHolder.canvas = item;
                itemHolder.binding.textView.setText(item != null ? item.title : null);
                return;

            }
            default: {

                WordListViewHolder listItemHolder = (WordListViewHolder) holder;
                CategoryInfo item = (CategoryInfo) k(listItemHolder.e());
                listItemHolder.wordList = item;
                LocalDate localDate = item != null ? item.dateModified : null;
                // A null item or a null modification date leaves format null, and string joining
                // then prints it as "null" in the details.
                String format = localDate != null ?
                        localDate.format(DateFormats.DISPLAY_FORMATTER) : null;
                View itemView = listItemHolder.z;
                Context context = itemView.getContext();
                j_2.e("getContext(...)", context);

                // The count text comes from j0_2.y with a resource ID and the word count, which is
                // null for a null item.
                String countText = j0_2.y(context, 2131820549,
                        item != null ? Integer.valueOf(item.wordCount) : null);
                String title = item != null ? item.title : null;
                listItemHolder.titleView.setText(title);
                // Details read as the count, two spaces, a bullet, two spaces, then the date.
                String details = countText + "  •  " + format;
                TextView textView = listItemHolder.detailsView;
                textView.setText(details);
                boolean lock = item != null && item.wasCreatedByApp;
                // The icon is visible (0) only for items the app created and gone (8) otherwise.
                int i = lock ? 0 : 8;
                listItemHolder.iconView.setVisibility(i);
                AppConfig appConfig = AppConfig.instance;
                // When AppConfig reports unlocked, the action view is always hidden; when it is
                // locked, the view shows only for items whose premiumStatus is 0.
                boolean b = appConfig.isUnlocked();
                if (b) {
                    i = 8;
                } else {
                    i = item != null && item.premiumStatus == 0 ?
                            0 : 8;
                }
                listItemHolder.actionView.setVisibility(i);
                if (item != null) {
                    valueOf = item.status;
                } else {
                    valueOf = null;
                }
                // Status 1 replaces the details through setDetails with a resource label and the
                // formatted date.
                if (valueOf != null && valueOf.intValue() == 1) {
                    String label = itemView.getContext().getString(
                            2131951746, new Object[]{new Object[0]});
                    j_2.e("getString(...)", label);
                    j_2.c(format);
                    listItemHolder.setDetails(label, format);
                    return;
                }
                // Status 2 pairs a different label with the count-and-date text already set above.
                // Any other status, including null, keeps the plain details.
                if (valueOf != null && valueOf.intValue() == 2) {
                    String label = itemView.getContext().getString(
                            2131951793, new Object[]{new Object[0]});
                    j_2.e("getString(...)", label);
                    listItemHolder.setDetails(label, textView.getText().toString());
                    return;
                }
                return;

            }
        }
    }

    @Override
    public final r0_2 h(ViewGroup parent, int typeData) {
        switch (this.kind) {
            case 0: {

                j_2.f("parent", parent);
                // Month views are built from the Context held in host.
                final CalendarMonthView view = new CalendarMonthView((Context)
                        this.host, null, 6, 0);
                // Full width and wrapped height: -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                view.setLayoutParams(
                        new LinearLayout.LayoutParams(-1, -2));
                // The holder gets the recycler view from source, and f later reads the config and
                // callbacks from it.
                return new CalendarMonthHolder(view,
                        (CalendarMonthRecyclerView) this.source);

            }
            case 1: {

                j_2.f("parent", parent);
                // The row is inflated without attaching it to parent, and then its image and text
                // children are fetched through z1_2.n.
                View inflate = ((LayoutInflater) this.source).inflate(
                        2131492947, parent, false);
                // i tracks the ID being checked, so the exception below names the first child that
                // came back null.
                int i = 2131296810;
                ImageView canvas = (ImageView) z1_2.n(inflate, 2131296810);
                if (canvas != null) {
                    i = 2131296811;
                    TextView textView = (TextView) z1_2.n(inflate, 2131296811);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so the layout's root must be one.
                        LinearLayout layoutItem = (LinearLayout) inflate;
                        return new GarraNorItemHolder(
                                new ImageItemBinding(canvas, textView, layoutItem),
                                (GarraNorFragment) this.host);
                    }
                }

                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".
                        concat(resourceName));

            }
            default: {

                j_2.f("parent", parent);
                final View itemView = ((LayoutInflater) this.source).inflate(
                        2131492951, parent, false);
                j_2.c(itemView);
                return new WordListViewHolder(
                        itemView, (WordListsFragment) this.host);

            }
        }
    }

    /**
     * Moves the date to day 1 and walks the list in d.f in order, returning the first index whose
     * month date matches through j_2.a. It returns -1 for a null date or when nothing matches.
     * Example: a date on the 17th becomes the 1st of its month, and if the list opens with that
     * month the result is 0.
     */
    public int indexOfMonth(LocalDate localDate) {
        if (localDate == null) {
            return -1;
        }
        LocalDate date = localDate.withDayOfMonth(1);
        if (date == null) {
            return -1;
        }

        List<CalendarMonth> list = d.f;
        j_2.e("getCurrentList(...)", list);
        int i = 0;
        for (CalendarMonth month : list) {
            if (j_2.a(month.date, date)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Canvas-list constructor: kind 1 with MonthDiffCallback kind 2, so rows compare as Canvas2.
     * source is a LayoutInflater made from the context.
     */
    public CalendarMonthAdapter(
            Context context, GarraNorFragment host) {
        super(new MonthDiffCallback(2));
        this.kind = 1;
        this.host = host;
        LayoutInflater from = LayoutInflater.from(context);
        j_2.e("from(...)", from);
        this.source = from;
        j(true);
    }

    /**
     * Word-list constructor: kind 2 with MonthDiffCallback kind 4, which falls through to the
     * CategoryInfo default branch.
     */
    public CalendarMonthAdapter(Context context, WordListsFragment
            host) {
        super(new MonthDiffCallback(4));
        this.kind = 2;
        this.host = host;
        LayoutInflater from = LayoutInflater.from(context);
        j_2.e("from(...)", from);
        this.source = from;
        j(true);
    }
}
