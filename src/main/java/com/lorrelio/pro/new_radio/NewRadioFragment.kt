/*
 * Shows one radio's profile and a swipeable pager of its programs. The radio comes from the
 * fragment arguments and decides which social and video icons are visible, and every click is
 * passed on to the hosting MainActivity. The program list arrives later through setProgs, which
 * needs onCreateView to have run first, because before that binding and adapter are null and every
 * call on them silently does nothing. Selecting a page updates the title, the description and the
 * indicator. The gyroscope observer is shared with the adapter, registered in onStart,
 * unregistered in onStop and briefly unregistered while setProgs swaps the list.
 */
package com.lorrelio.pro.new_radio

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.databinding.FragmentNewRadioBinding
import com.lorrelio.pro.programa.ProgramaModel
import com.lorrelio.pro.utilities.panoramaimageview.GyroscopeObserver

class NewRadioFragment : Fragment(){

    /**
     * Index passed to setProgs. It starts at -1 so that no page matches it before a list is set.
     */
    private var posProg=-1
    private var binding: FragmentNewRadioBinding? = null
    private var adapter: NewRadioAdapter? = null
    /**
     * The adapter receives this same instance, so registering or unregistering it here drives the
     * pages' gyroscope input.
     */
    private var gyroscopeObserver: GyroscopeObserver? = null

    companion object{
        val TAG=NewRadioFragment::class.java.name
        private const val RADIO="RADIO"
        /**
         * The radio is stored as a Parcelable in the arguments Bundle, which the fragment manager
         * keeps when it recreates the fragment.
         */
        fun newInstance(radio: RadioModel): NewRadioFragment {

            val args = Bundle()
            args.putParcelable(RADIO,radio)

            val fragment = NewRadioFragment()
            fragment.arguments=args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= FragmentNewRadioBinding.inflate(inflater,container,false)

        val rad=arguments?.getParcelable<RadioModel>(RADIO)

        // A missing radio only produces a toast; the rest still runs with rad null, so every
        // isNullOrEmpty check is true and all six icons are hidden.
        if(rad==null){
            Toast.makeText(requireContext(),"Error",Toast.LENGTH_SHORT).show()
        }

        // Facebook needs both the id and the url; if either is null or empty, the icon is hidden.
        binding?.imageFacebookNewRadio?.visibility =if(rad?.radio_facebook_id
                .isNullOrEmpty()||rad?.radio_facebook_url.isNullOrEmpty())
                            View.GONE else View.VISIBLE
        binding?.imageWhatsappNewRadio?.visibility =if(rad?.radio_whatsapp.isNullOrEmpty())
                            View.GONE else View.VISIBLE
        binding?.imageInstagramNewRadio?.visibility =if(rad?.radio_instagram.isNullOrEmpty())
                            View.GONE else View.VISIBLE
        binding?.imageWebNewRadio?.visibility=if(rad?.radio_web.isNullOrEmpty())
                            View.GONE else View.VISIBLE
        binding?.imageYoutubeNewRadio?.visibility=if(rad?.radio_youtube.isNullOrEmpty())
                            View.GONE else View.VISIBLE
        binding?.cardTvNewRadio?.visibility=if(rad?.radio_video.isNullOrEmpty())
                            View.GONE else View.VISIBLE

        // Each listener casts the host to MainActivity, so the fragment must live inside that
        // activity or the click throws ClassCastException.
        binding?.imageFacebookNewRadio?.setOnClickListener {
            (requireActivity() as MainActivity).facebook_link()
        }
        binding?.imageWhatsappNewRadio?.setOnClickListener {
            (requireActivity() as MainActivity).whatsapp_link()
        }
        binding?.imageInstagramNewRadio?.setOnClickListener {
            (requireActivity() as MainActivity).instagram_link()
        }
        binding?.imageWebNewRadio?.setOnClickListener {
            (requireActivity() as MainActivity).website_link()
        }
        binding?.imageYoutubeNewRadio?.setOnClickListener {
            (requireActivity() as MainActivity).youtube_link()
        }
        binding?.cardTvNewRadio?.setOnClickListener {
            (requireActivity() as MainActivity).changeVideo()
        }

        binding?.imageChat?.setOnClickListener {
            (requireActivity() as MainActivity).changeMensaje()
        }

        gyroscopeObserver=GyroscopeObserver().apply {
            // PI / 9 radians caps the tilt at 20 degrees.
            this.setMaxRotateRadian(Math.PI / 9)
        }
        adapter= NewRadioAdapter(gyroscopeObserver = gyroscopeObserver)

        binding?.viewPager2NewRadio?.adapter=adapter

        binding?.viewPager2NewRadio?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // If arrayProgs is null or lacks this index in a way get tolerates, p is null and
                // the title and description stay unchanged.
                val p=adapter?.arrayProgs?.get(position)
                // The app name is only shown on the page of the current program
                binding?.textAppName?.visibility= if(posProg==position) {
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                p?.let {
                    setProgram(it)
                }
                // The indicator is fed selection and scroll events by hand, which keeps it aligned
                // with the pager.
                binding?.indicatorView?.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding?.indicatorView?.onPageScrolled(position,positionOffset,positionOffsetPixels)
            }

        })

        return binding?.root
    }

    fun setImageDrawRes(draw:Int){}

    fun setImageDraw(draw:Drawable){}

    fun setImageBitmap(bit:Bitmap){}

    fun setProgs(progs:ArrayList<ProgramaModel>,pos:Int){

        // posProg is set before currentItem, so when the pager reports page pos as selected,
        // posProg equals position and the app name stays visible.
        binding?.textAppName?.visibility=View.VISIBLE

        // The observer is off while the list is replaced, then registered again below with the
        // current context.
        gyroscopeObserver?.unregister()
        adapter?.arrayProgs = progs
        adapter?.notifyDataSetChanged()
        posProg=pos
        binding?.viewPager2NewRadio?.currentItem=pos
        gyroscopeObserver?.register(requireContext())

        binding?.indicatorView?.apply {
            setSliderColor(-0x777778, -0x10000)
            setSliderWidth(resources.getDimension(R.dimen.indicator))
            setSliderHeight(resources.getDimension(R.dimen.indicator))
            setSlideMode(3)
            setIndicatorStyle(0)
            // The page count is read after notifyDataSetChanged, so it matches the new list.
            // Without an adapter it falls back to 0.
            pageSize = binding?.viewPager2NewRadio?.adapter?.itemCount ?: 0
            notifyDataChanged()
        }
    }



    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so sensor updates only arrive while the fragment is started.
        gyroscopeObserver?.register(requireContext())
    }

    override fun onStop() {
        super.onStop()
        gyroscopeObserver?.unregister()
    }

    fun setProgram(p:ProgramaModel){
        val color=ContextCompat.getColor(requireContext(),R.color.titPrograma)
        // A null or empty title leaves the previous title on screen. Otherwise the title is
        // uppercased and given the titPrograma background colour from index 0 to the original
        // title's length.
        p.prog_titulo.let {
            if(!it.isNullOrEmpty()){
                val ss = SpannableString(it.uppercase())
                val backgroundColorSpan = BackgroundColorSpan(color)
                ss.setSpan(backgroundColorSpan,0,it.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.textTitNewRadio?.text = ss
            }

        }
        // The description is always replaced, so a null value clears the old text.
        binding?.textDescNewRadio?.text = p.prog_descripcion
    }
}
