% DRINOM  real part, imaginary part, argument or modulus of f (objekt 1 to 4).
% Placeholder for the original m-file, which is not part of this project.
function v = drinom(f, objekt)
switch objekt
  case 1, v = real(f);
  case 2, v = imag(f);
  case 3, v = angle(f);
  otherwise, v = abs(f);
end
