/*
 * Builds the profile page from one User and wires each menu row to a handler made by a factory
 * call during composition. EditProfileAction and OpenChangePasswordAction take the navigator,
 * LogoutAction takes the context, and the two language actions take the view model and context.
 * User fields are only read for display. The current language is read from the view model's
 * repository on every recomposition to set the switch. Everything stacks top to bottom in one
 * padded column with no scrolling.
 */
package profile

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.languageSwitch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import theme.LanguageSwitchBackground
import theme.SubTextColor
import theme.Typography
import coil.compose.AsyncImage

/**
 * Profile screen: avatar, name, area and number centred at the top, then menu rows separated by 1
 * dp dividers. The rows navigate with navigator.
 */
@Composable
fun ProfileScreenBody(user: User, navigator: DestinationsNavigator?, context: Context, viewModel: ProfileScreenViewModel) {
    // The column keeps its default start alignment. Only the three text lines are centred, through
    // fillMaxWidth plus TextAlign.Center, so the 100 dp avatar sits at the left edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
    ) {
        // Coil loads user.image asynchronously and shows the person icon while loading, after a
        // failed load and when the model is null. Clipping comes before background, so the
        // primary-colour fill is also circular, and Crop fills the circle without letterboxing.
        AsyncImage(
            model = user.image,
            contentDescription = "",
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.primary),
            placeholder = painterResource(id = R.drawable.ic_baseline_person_24),
            error = painterResource(id = R.drawable.ic_baseline_person_24),
            fallback = painterResource(id = R.drawable.ic_baseline_person_24),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(14.dp))
        // A null name shows the literal text N/A rather than collapsing the line.
        Text(
            text = user.name ?: "N/A",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = Typography.body1
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Area and number use the smaller caption style in SubTextColor, below the bold name.
        Text(
            text = user.area ?: "N/A",
            modifier = Modifier.fillMaxWidth(),
            color = SubTextColor,
            textAlign = TextAlign.Center,
            style = Typography.caption
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = user.msisdn ?: "N/A",
            modifier = Modifier.fillMaxWidth(),
            color = SubTextColor,
            textAlign = TextAlign.Center,
            style = Typography.caption
        )
        Spacer(modifier = Modifier.height(15.dp))

        // Every row sits between two 1 dp dividers, so four rows need five dividers.
        Divider(modifier = Modifier.height(1.dp))
        // Menu options
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = EditProfileAction(navigator))
        ) {
            // weight(1f) gives the label all the width left after the icon, which pushes the icon
            // to the row's end.
            Text(
                text = stringResource(id = R.string.profile_edit),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = Typography.caption
            )
            // The icon has an empty description, so accessibility services read only the label.
            Image(painter = painterResource(id = R.drawable.ic_user), contentDescription = "")
        }
        Divider(modifier = Modifier.height(1.dp))
        // The handler from OpenChangePasswordAction is built when the row composes and only runs
        // on tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = OpenChangePasswordAction(navigator))
        ) {
            Text(
                text = stringResource(id = R.string.change_password),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = Typography.caption
            )
            Image(painter = painterResource(id = R.drawable.ic_lock), contentDescription = "")
        }
        Divider(modifier = Modifier.height(1.dp))

        // Logout gets the context instead of the navigator, unlike the two rows above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = LogoutAction(context))
        ) {
            Text(
                text = stringResource(id = R.string.logout),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = Typography.caption
            )
            Image(painter = painterResource(id = R.drawable.ic_log_out), contentDescription = "")
        }

        Divider(modifier = Modifier.height(1.dp))
        // This row has no clickable, so tapping the label does nothing and only the switch reacts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
        ) {
            Text(
                text = stringResource(id = R.string.language),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = Typography.caption
            )
            // The 1 dp padding comes after the background, so a 1 dp ring of
            // LanguageSwitchBackground shows around the switch inside the 13 dp rounded clip.
            // isBengali() supplies the switch's current side.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(13.dp))
                    .background(LanguageSwitchBackground)
                    .padding(1.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // Either side saves its language and applies it.
                languageSwitch(
                    viewModel.userRepository.isBengali(),
                    SetEnglishLanguageAction(viewModel, context),
                    SetBanglaLanguageAction(viewModel, context)
                )
            }
        }
    }
}
